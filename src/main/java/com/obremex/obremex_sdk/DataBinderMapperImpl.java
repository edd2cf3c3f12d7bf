/*
 * Maps the SDK's Android layout resource ids to data binding objects for its screens, list items
 * and embedded widgets. A static table turns each resource id into an internal id from 1 to 52,
 * and getDataBinder switches on that id. It then checks the root view's tag against the exact
 * string expected for that layout before building the matching binding. Most cases pass the root
 * view to a one-argument binding constructor. The rest locate child views with
 * ViewDataBinding.mapBindings, attach listeners, clear child tags, store the binding on the root
 * and call invalidateAll. Layouts missing from the table yield null, and collectDependencies hands
 * the caller the base adapters mapper to consult as well.
 */
package com.obremex.obremex_sdk;

import app.binding.ValuOtpVerificationFragmentBinding;
import app.binding.WalletFragmentBinding;
import app.binding.LorviDexBindingImpl;
import app.binding.LorviDexInquiryBinding;
import app.binding.WalletOtpVerificationFragmentBinding;
import app.binding.ItemInstallmentPlanBinding;
import app.binding.NewCardFragmentBinding;
import app.binding.ItemPayCardBinding;
import app.binding.NiftBindingImpl;
import app.binding.ItemPayCardEmbeddedBinding;
import app.binding.NiftDetailsBindingImpl;
import app.binding.ItemPayCardSelectedBinding;
import app.binding.OmanNetOtpVerificationFragmentBinding;
import app.binding.ItemPayOptionBinding;
import app.binding.MainHeaderBinding;
import app.binding.PayCardFragmentBinding;
import app.binding.MainHeaderBinding;
import app.binding.ValuPaymentBinding;
import app.binding.CardTextListener;
import app.binding.PaymentFormBinding;
import app.binding.BottomSheetFragmentBindingImpl;
import app.binding.PendingResultBinding;
import app.binding.OtpSubtitleBinding;
import app.binding.PayCardEmbeddedBinding;
import app.binding.PostPayBindingImpl;
import app.binding.TotalAmountBinding;
import app.binding.PremiumFragmentBinding;
import app.binding.PremiumOtpVerificationFragmentBinding;
import app.binding.OmanNetOtpVerificationActivityBinding;
import app.binding.SouhoolaFragmentBinding;
import app.binding.ThreeDSecureWebViewActivityBinding;
import app.binding.FragmentSouhoolaOptionsBinding;
import app.binding.SouhoolaSummaryItemBinding;
import app.binding.SouhoolaInputFieldBinding;
import app.binding.FragmentSouhoolaOtpVerificationBinding;
import app.binding.EmbeddedContainerBindingImpl;
import app.binding.CardInputFieldBinding;
import app.binding.TransactionSummaryBindingImpl;
import app.binding.SuccessBindingImpl;
import app.binding.BankInstallmentBindingImpl;
import app.binding.SymplBindingImpl;
import app.binding.ProcessingBinding;
import app.binding.TabbyBinding;
import app.binding.EasyPaisaBinding;
import app.binding.TamaraFragmentBinding;
import app.binding.EasyPaisaInquiryFragmentBinding;
import app.binding.FailFragmentBinding;
import app.binding.ThreeDSecureWebViewFragmentBinding;
import app.binding.ForsaFragmentBinding;
import app.binding.ValuEkycFragmentBinding;
import app.binding.ForsaOtpVerificationFragmentBinding;
import app.binding.HeaderActionsFragmentBinding;
import app.binding.ValuOptionsFragmentBinding;
import app.binding.HomeFragmentBinding;
import app.binding.HolderCvvTextListener;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bridge.DelegatingWrapper;
import bridge.TaggedCallbackAdapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;
import com.obremex.obremex_sdk.ui.embedded.saved_cards.PayCardEmbeddedView;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields; the only shared state is the static lookup table, filled once when the
 * class loads. Every overridden method is final, so a subclass cannot change how layouts are
 * matched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 52, one per layout. None may be 0, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder treats 0 as "layout not owned by this mapper".
     */
    private static final int LAYOUT_ACTIVITYOMANNETOTPVERIFICATION = 1;

    private static final int LAYOUT_ACTIVITYTHREEDSECUREWEBVIEW = 2;

    private static final int LAYOUT_AMOUNTHEADER = 3;

    private static final int LAYOUT_EDITTEXT = 4;

    private static final int LAYOUT_EMBEDDEDCONTAINER = 5;

    private static final int LAYOUT_EMBEDDEDEDITTEXT = 6;

    private static final int LAYOUT_FRAGMENTBANKINSTALLMENT = 7;

    private static final int LAYOUT_FRAGMENTEASYPAISA = 8;

    private static final int LAYOUT_FRAGMENTEASYPAISAAUTHORIZATION = 9;

    private static final int LAYOUT_FRAGMENTEASYPAISAINQUIRY = 10;

    private static final int LAYOUT_FRAGMENTFAIL = 11;

    private static final int LAYOUT_FRAGMENTFORSA = 12;

    private static final int LAYOUT_FRAGMENTFORSAOTPVERIFICATION = 13;

    private static final int LAYOUT_FRAGMENTHEADERACTIONS = 14;

    private static final int LAYOUT_FRAGMENTHOME = 15;

    /**
     * The two jazz cash layouts (16 and 17) are bound with LorviDex binding classes, not classes
     * named after the layout; the matching switch cases hold that pairing.
     */
    private static final int LAYOUT_FRAGMENTJAZZCASH = 16;

    private static final int LAYOUT_FRAGMENTJAZZCASHINQUIRY = 17;

    private static final int LAYOUT_FRAGMENTNEWCARD = 18;

    private static final int LAYOUT_FRAGMENTNIFT = 19;

    private static final int LAYOUT_FRAGMENTNIFTDETAILS = 20;

    private static final int LAYOUT_FRAGMENTOMANNETOTPVERIFICATION = 21;

    private static final int LAYOUT_FRAGMENTPAYCARD = 22;

    private static final int LAYOUT_FRAGMENTPAYVALU = 23;

    /**
     * Sits between pay_valu and pending, so the ids follow this table's own order and not strict
     * alphabetical order of resource names. Only uniqueness and being above 0 matter to the
     * lookup.
     */
    private static final int LAYOUT_FRAGMENTOBREMEXSDKBOTTOMSHEET = 24;

    private static final int LAYOUT_FRAGMENTPENDING = 25;

    private static final int LAYOUT_FRAGMENTPOSTPAY = 26;

    private static final int LAYOUT_FRAGMENTPREMIUM = 27;

    private static final int LAYOUT_FRAGMENTPREMIUMOTPVERIFICATION = 28;

    private static final int LAYOUT_FRAGMENTSOUHOOLA = 29;

    private static final int LAYOUT_FRAGMENTSOUHOOLAOPTIONS = 30;

    private static final int LAYOUT_FRAGMENTSOUHOOLAOTPVERIFICATION = 31;

    private static final int LAYOUT_FRAGMENTSOUHOOLATRANSACTIONSUMMARY = 32;

    private static final int LAYOUT_FRAGMENTSUCCESS = 33;

    private static final int LAYOUT_FRAGMENTSYMPL = 34;

    private static final int LAYOUT_FRAGMENTTABBY = 35;

    private static final int LAYOUT_FRAGMENTTAMARA = 36;

    private static final int LAYOUT_FRAGMENTTHREEDSECUREWEBVIEW = 37;

    private static final int LAYOUT_FRAGMENTVALUEKYC = 38;

    private static final int LAYOUT_FRAGMENTVALUOPTIONS = 39;

    private static final int LAYOUT_FRAGMENTVALUOTPVERIFICATION = 40;

    private static final int LAYOUT_FRAGMENTWALLET = 41;

    private static final int LAYOUT_FRAGMENTWALLETOTPVERIFICATION = 42;

    private static final int LAYOUT_ITEMINSTALLMENTPLAN = 43;

    private static final int LAYOUT_ITEMPAYCARD = 44;

    private static final int LAYOUT_ITEMPAYCARDEMBEDDED = 45;

    private static final int LAYOUT_ITEMPAYCARDSELECTED = 46;

    private static final int LAYOUT_ITEMPAYOPTION = 47;

    private static final int LAYOUT_MAINHEADER = 48;

    private static final int LAYOUT_NEWCARDEMBEDDED = 49;

    private static final int LAYOUT_OTP = 50;

    private static final int LAYOUT_PAYCARDEMBEDDED = 51;

    /**
     * 52 is the highest internal id and equals the table capacity below. Adding a layout takes a
     * new constant, a put in the static block and a switch case; leaving out the put makes
     * getDataBinder return null for that layout.
     */
    private static final int LAYOUT_TOTALAMOUNT = 52;

    /**
     * Keys are R.layout resource ids and values are the internal ids above. For example, the
     * resource id of obremex_sdk_fragment_home maps to 15, so getDataBinder lands on the
     * LAYOUT_FRAGMENTHOME case. The initial capacity of 52 matches the number of puts. The table
     * is public and static, so other code can read it.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(52);

    static {
        // Runs once at class load, before any getDataBinder call can read the table. A repeated
        // resource key would overwrite the earlier internal id, because SparseIntArray.put
        // replaces the existing value for a key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_activity_oman_net_otp_verification, LAYOUT_ACTIVITYOMANNETOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_activity_three_d_secure_web_view, LAYOUT_ACTIVITYTHREEDSECUREWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header, LAYOUT_AMOUNTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text, LAYOUT_EDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_embedded_container, LAYOUT_EMBEDDEDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_embedded_edit_text, LAYOUT_EMBEDDEDEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_bank_installment, LAYOUT_FRAGMENTBANKINSTALLMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa, LAYOUT_FRAGMENTEASYPAISA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa_authorization, LAYOUT_FRAGMENTEASYPAISAAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_easy_paisa_inquiry, LAYOUT_FRAGMENTEASYPAISAINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_fail, LAYOUT_FRAGMENTFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa, LAYOUT_FRAGMENTFORSA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa_otp_verification, LAYOUT_FRAGMENTFORSAOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions, LAYOUT_FRAGMENTHEADERACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash, LAYOUT_FRAGMENTJAZZCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash_inquiry, LAYOUT_FRAGMENTJAZZCASHINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_new_card, LAYOUT_FRAGMENTNEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift, LAYOUT_FRAGMENTNIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift_details, LAYOUT_FRAGMENTNIFTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_oman_net_otp_verification, LAYOUT_FRAGMENTOMANNETOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_card, LAYOUT_FRAGMENTPAYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_valu, LAYOUT_FRAGMENTPAYVALU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, LAYOUT_FRAGMENTOBREMEXSDKBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pending, LAYOUT_FRAGMENTPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_post_pay, LAYOUT_FRAGMENTPOSTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium_otp_verification, LAYOUT_FRAGMENTPREMIUMOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola, LAYOUT_FRAGMENTSOUHOOLA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_options, LAYOUT_FRAGMENTSOUHOOLAOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_otp_verification, LAYOUT_FRAGMENTSOUHOOLAOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_transaction_summary, LAYOUT_FRAGMENTSOUHOOLATRANSACTIONSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_success, LAYOUT_FRAGMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_sympl, LAYOUT_FRAGMENTSYMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tabby, LAYOUT_FRAGMENTTABBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tamara, LAYOUT_FRAGMENTTAMARA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_three_d_secure_web_view, LAYOUT_FRAGMENTTHREEDSECUREWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_ekyc, LAYOUT_FRAGMENTVALUEKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_options, LAYOUT_FRAGMENTVALUOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_otp_verification, LAYOUT_FRAGMENTVALUOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification, LAYOUT_FRAGMENTWALLETOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan, LAYOUT_ITEMINSTALLMENTPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card, LAYOUT_ITEMPAYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card_embedded, LAYOUT_ITEMPAYCARDEMBEDDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card_selected, LAYOUT_ITEMPAYCARDSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_option, LAYOUT_ITEMPAYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, LAYOUT_MAINHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_new_card_embedded, LAYOUT_NEWCARDEMBEDDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_otp, LAYOUT_OTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_pay_card_embedded, LAYOUT_PAYCARDEMBEDDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount, LAYOUT_TOTALAMOUNT);
    }

    /**
     * Lists the other mappers the caller should also consult, for layouts this class does not own.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added, the one from the data binding base adapters
        // library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The steps are resource id to internal id,
     * then a check that the root tag is present, then an exact match of the tag against the
     * layout's expected string, then construction. Unknown layouts return null, a missing tag
     * throws RuntimeException, and a wrong tag throws IllegalArgumentException. The component
     * argument is not forwarded: every binding built here receives null or no component.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns 0 for any resource id that is not in the table, such as a layout from another
        // module. That skips the whole block and reaches the final return null.
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalLayoutId > 0) {
            // The tag is read only for layouts this mapper owns. Foreign views are never
            // inspected, so a foreign view without a tag does not throw here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch chooses the binding by internal id, and the tag only confirms that
            // choice. A view whose id maps to 15 but whose tag names another layout throws in case
            // 15 instead of being bound as the other layout.
            switch(internalLayoutId) {
                // Like most cases, this compares the tag to one exact string ending in _0. Any
                // other value, including the same name with a different suffix, falls through to
                // the throw.
                case  LAYOUT_ACTIVITYOMANNETOTPVERIFICATION: {
                    if ("layout/obremex_sdk_activity_oman_net_otp_verification_0".equals(tag)) {
                        return new OmanNetOtpVerificationActivityBinding(view);
                    }
                    // The message names the expected layout and includes the tag that was actually
                    // received, so a mismatch can be traced from the exception alone.
                    throw new IllegalArgumentException("The tag for obremex_sdk_activity_oman_net_otp_verification is invalid. Received: " + tag);
                }
                // Hands the whole root to the one-argument constructor; this method does no child
                // mapping for this layout.
                case  LAYOUT_ACTIVITYTHREEDSECUREWEBVIEW: {
                    if ("layout/obremex_sdk_activity_three_d_secure_web_view_0".equals(tag)) {
                        return new ThreeDSecureWebViewActivityBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_activity_three_d_secure_web_view is invalid. Received: " + tag);
                }
                // Builds the binding inline instead of calling a one-argument constructor.
                // mapBindings fills 4 slots, indexes 0 to 3, using SouhoolaSummaryItemBinding's id
                // table. Each cast below must match the view type in the layout, or a
                // ClassCastException is thrown during binding.
                case  LAYOUT_AMOUNTHEADER: {
                    if ("layout/obremex_sdk_amount_header_0".equals(tag)) {
                        // Slot order follows the binding indexes the layout assigns, not the order
                        // of the casts: 0 root, 1 amount, 2 currency, 3 extra text.
                        Object viewsWithIds = SouhoolaSummaryItemBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SouhoolaSummaryItemBinding.sViewsWithIds);
                        ConstraintLayout headerLayout = (ConstraintLayout) bindings[0];
                        TextView extraText = (TextView) bindings[3];
                        TextView amountText = (TextView) bindings[1];
                        TextView currencyText = (TextView) bindings[2];
                        // The component is null, and the constructor receives the root layout, the
                        // amount view and the currency view.
                        SouhoolaSummaryItemBinding binding = new SouhoolaSummaryItemBinding(null, view, headerLayout, amountText, currencyText);
                        // -1L sets all 64 bits, so every binding expression reads as dirty on the
                        // first pass and is evaluated at least once.
                        binding.mDirtyFlags = -1L;
                        // Clears the tag on each located child so it no longer carries a binding
                        // marker. The root is tagged separately, with the binding itself.
                        binding.mLayout.setTag(null);
                        binding.mAmountText.setTag(null);
                        binding.mCurrencyText.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131296601, binding);
                        // invalidateAll comes after flags, tags and the root tag are set, so the
                        // first evaluation runs against a fully built binding.
                        binding.invalidateAll();
                        // The caller receives the same object that was stored on the root, so
                        // looking the binding up from the view later gives this instance.
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_amount_header is invalid. Received: " + tag);
                }
                // Mapped with no tables: both the includes and view-id arguments to mapBindings
                // are null, so the 4 slots come only from the layout's own binding indexes: 0
                // root, 1 icon, 2 label, 3 input.
                case  LAYOUT_EDITTEXT: {
                    if ("layout/obremex_sdk_edit_text_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                        ImageView icon = (ImageView) bindings[1];
                        EditText input = (EditText) bindings[3];
                        TextView label = (TextView) bindings[2];
                        // The constructor takes the views in the order icon, input, label, which
                        // differs from the slot order above.
                        SouhoolaInputFieldBinding binding = new SouhoolaInputFieldBinding(null, view, icon, input, label);
                        // The adapter is built from 4 and the binding itself, and stored before
                        // invalidateAll, so it is in place when the bindings first run.
                        binding.mEditTextListener = new TaggedCallbackAdapter(4, binding);
                        binding.mDirtyFlags = -1L;
                        binding.mIconView.setTag(null);
                        binding.mEditText.setTag(null);
                        binding.mLabelView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Uses setRootTag here, where the amount header and item cases call setTag
                        // with a numeric key. Either way the binding is stored on the root view
                        // for later lookup.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_edit_text is invalid. Received: " + tag);
                }
                // mapBindings fills 5 slots, but only the container in slot 0 reaches the
                // constructor. The embedded card views in slots 2 and 3 are still cast, so the
                // layout must keep those types at those indexes.
                case  LAYOUT_EMBEDDEDCONTAINER: {
                    if ("layout/obremex_sdk_embedded_container_0".equals(tag)) {
                        Object viewsWithIds = EmbeddedContainerBindingImpl.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EmbeddedContainerBindingImpl.sViewsWithIds);
                        MaterialButton payButton = (MaterialButton) bindings[4];
                        LinearLayoutCompat container = (LinearLayoutCompat) bindings[0];
                        NewCardEmbeddedView newCardView = (NewCardEmbeddedView) bindings[3];
                        PayCardEmbeddedView payCardView = (PayCardEmbeddedView) bindings[2];
                        TextView titleText = (TextView) bindings[1];
                        // Receives a null component, the root view and the container layout.
                        EmbeddedContainerBindingImpl binding = new EmbeddedContainerBindingImpl(null, view, container);
                        // Every dirty bit set, as in the other inline cases, before the
                        // container's tag is cleared and the root is tagged.
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(2131296601, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_embedded_container is invalid. Received: " + tag);
                }
                case  LAYOUT_EMBEDDEDEDITTEXT: {
                    if ("layout/obremex_sdk_embedded_edit_text_0".equals(tag)) {
                        // Uses the same null-table mapping and slot order as the plain edit text:
                        // 1 icon, 2 label, 3 input.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                        ImageView icon = (ImageView) bindings[1];
                        EditText input = (EditText) bindings[3];
                        TextView label = (TextView) bindings[2];
                        // Field names differ from SouhoolaInputFieldBinding (cardBrandIcon,
                        // editText, labelText), so the tag-clearing lines below refer to this
                        // class's own fields.
                        CardInputFieldBinding binding = new CardInputFieldBinding(null, view, icon, input, label);
                        // This mirrors the plain edit text case with the card field's own
                        // listener. The two edit text layouts are not interchangeable.
                        binding.inputListener = new DelegatingWrapper(3, binding);
                        binding.mDirtyFlags = -1L;
                        binding.cardBrandIcon.setTag(null);
                        binding.editText.setTag(null);
                        binding.labelText.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        // As in the plain edit text case, the listener is assigned before the root
                        // is tagged and the binding invalidated.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_embedded_edit_text is invalid. Received: " + tag);
                }
                // Passes the whole root to the constructor; any child lookup for this layout
                // happens outside this method.
                case  LAYOUT_FRAGMENTBANKINSTALLMENT: {
                    if ("layout/obremex_sdk_fragment_bank_installment_0".equals(tag)) {
                        return new BankInstallmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_bank_installment is invalid. Received: " + tag);
                }
                // Same shape as the other single-constructor cases: tag check, then new binding
                // from the root view.
                case  LAYOUT_FRAGMENTEASYPAISA: {
                    if ("layout/obremex_sdk_fragment_easy_paisa_0".equals(tag)) {
                        return new EasyPaisaBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa is invalid. Received: " + tag);
                }
                // The authorization layout is bound with ProcessingBinding, so renaming either the
                // layout or the class must keep this case pointing at the right pair.
                case  LAYOUT_FRAGMENTEASYPAISAAUTHORIZATION: {
                    if ("layout/obremex_sdk_fragment_easy_paisa_authorization_0".equals(tag)) {
                        return new ProcessingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa_authorization is invalid. Received: " + tag);
                }
                // The inquiry layout has its own internal id (10) and its own binding class,
                // separate from the main easy paisa layout (8).
                case  LAYOUT_FRAGMENTEASYPAISAINQUIRY: {
                    if ("layout/obremex_sdk_fragment_easy_paisa_inquiry_0".equals(tag)) {
                        return new EasyPaisaInquiryFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_easy_paisa_inquiry is invalid. Received: " + tag);
                }
                // The fail, pending and success results each have their own layout and binding
                // class, so a result screen tag cannot be swapped for another.
                case  LAYOUT_FRAGMENTFAIL: {
                    if ("layout/obremex_sdk_fragment_fail_0".equals(tag)) {
                        return new FailFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_fail is invalid. Received: " + tag);
                }
                // The forsa layout and its OTP layout (12 and 13) are matched independently, each
                // by its own tag string.
                case  LAYOUT_FRAGMENTFORSA: {
                    if ("layout/obremex_sdk_fragment_forsa_0".equals(tag)) {
                        return new ForsaFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_forsa is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORSAOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_forsa_otp_verification_0".equals(tag)) {
                        return new ForsaOtpVerificationFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_forsa_otp_verification is invalid. Received: " + tag);
                }
                // Single-constructor case; the header actions binding takes only the root view.
                case  LAYOUT_FRAGMENTHEADERACTIONS: {
                    if ("layout/obremex_sdk_fragment_header_actions_0".equals(tag)) {
                        return new HeaderActionsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_header_actions is invalid. Received: " + tag);
                }
                // Handles internal id 15, the example used in the lookup table comment above.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/obremex_sdk_fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_home is invalid. Received: " + tag);
                }
                // The jazz cash layout is bound with LorviDexBindingImpl; this case is the only
                // place that links the two names.
                case  LAYOUT_FRAGMENTJAZZCASH: {
                    if ("layout/obremex_sdk_fragment_jazz_cash_0".equals(tag)) {
                        return new LorviDexBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_jazz_cash is invalid. Received: " + tag);
                }
                // The jazz cash inquiry layout pairs with LorviDexInquiryBinding, in the same way
                // the main layout pairs with the Impl class.
                case  LAYOUT_FRAGMENTJAZZCASHINQUIRY: {
                    if ("layout/obremex_sdk_fragment_jazz_cash_inquiry_0".equals(tag)) {
                        return new LorviDexInquiryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_jazz_cash_inquiry is invalid. Received: " + tag);
                }
                // The full-screen new card layout uses NewCardFragmentBinding, while the embedded
                // new card layout (49) is built inline further down.
                case  LAYOUT_FRAGMENTNEWCARD: {
                    if ("layout/obremex_sdk_fragment_new_card_0".equals(tag)) {
                        return new NewCardFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_new_card is invalid. Received: " + tag);
                }
                // The nift layout and its details layout (19 and 20) each map to their own Impl
                // binding class.
                case  LAYOUT_FRAGMENTNIFT: {
                    if ("layout/obremex_sdk_fragment_nift_0".equals(tag)) {
                        return new NiftBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNIFTDETAILS: {
                    if ("layout/obremex_sdk_fragment_nift_details_0".equals(tag)) {
                        return new NiftDetailsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift_details is invalid. Received: " + tag);
                }
                // The fragment OTP layout for this flow (21) is separate from the activity layout
                // (1), and each has its own binding class.
                case  LAYOUT_FRAGMENTOMANNETOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_oman_net_otp_verification_0".equals(tag)) {
                        return new OmanNetOtpVerificationFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_oman_net_otp_verification is invalid. Received: " + tag);
                }
                // The full-screen pay card layout is built by its constructor, while the embedded
                // pay card layout (51) is handled separately below.
                case  LAYOUT_FRAGMENTPAYCARD: {
                    if ("layout/obremex_sdk_fragment_pay_card_0".equals(tag)) {
                        return new PayCardFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_card is invalid. Received: " + tag);
                }
                // The pay_valu layout is bound with ValuPaymentBinding, whose name does not follow
                // the layout's name order.
                case  LAYOUT_FRAGMENTPAYVALU: {
                    if ("layout/obremex_sdk_fragment_pay_valu_0".equals(tag)) {
                        return new ValuPaymentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_valu is invalid. Received: " + tag);
                }
                // mapBindings fills 2 slots; the fragment container sits in slot 1. The
                // constructor receives the null component, the root view and 0. The root
                // LinearLayout's tag is cleared, and the binding is then stored through
                // setRootTag.
                case  LAYOUT_FRAGMENTOBREMEXSDKBOTTOMSHEET: {
                    if ("layout/obremex_sdk_fragment_obremex_sdk_bottom_sheet_0".equals(tag)) {
                        Object viewsWithIds = BottomSheetFragmentBindingImpl.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, BottomSheetFragmentBindingImpl.sViewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        // The third argument is the literal 0, and no child view is passed to the
                        // constructor.
                        BottomSheetFragmentBindingImpl binding = new BottomSheetFragmentBindingImpl(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_obremex_sdk_bottom_sheet is invalid. Received: " + tag);
                }
                // The pending layout is bound with PendingResultBinding.
                case  LAYOUT_FRAGMENTPENDING: {
                    if ("layout/obremex_sdk_fragment_pending_0".equals(tag)) {
                        return new PendingResultBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pending is invalid. Received: " + tag);
                }
                // Single-constructor case for the post pay layout.
                case  LAYOUT_FRAGMENTPOSTPAY: {
                    if ("layout/obremex_sdk_fragment_post_pay_0".equals(tag)) {
                        return new PostPayBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_post_pay is invalid. Received: " + tag);
                }
                // The premium layout and its OTP layout (27 and 28) are matched by separate tag
                // strings.
                case  LAYOUT_FRAGMENTPREMIUM: {
                    if ("layout/obremex_sdk_fragment_premium_0".equals(tag)) {
                        return new PremiumFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREMIUMOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_premium_otp_verification_0".equals(tag)) {
                        return new PremiumOtpVerificationFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium_otp_verification is invalid. Received: " + tag);
                }
                // The four souhoola layouts (29 to 32) each need their own case. The options and
                // OTP layouts use binding classes prefixed Fragment, and the summary uses
                // TransactionSummaryBindingImpl.
                case  LAYOUT_FRAGMENTSOUHOOLA: {
                    if ("layout/obremex_sdk_fragment_souhoola_0".equals(tag)) {
                        return new SouhoolaFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOUHOOLAOPTIONS: {
                    if ("layout/obremex_sdk_fragment_souhoola_options_0".equals(tag)) {
                        return new FragmentSouhoolaOptionsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_options is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOUHOOLAOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_souhoola_otp_verification_0".equals(tag)) {
                        return new FragmentSouhoolaOtpVerificationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_otp_verification is invalid. Received: " + tag);
                }
                // The transaction summary layout pairs with TransactionSummaryBindingImpl, which
                // is not named after souhoola.
                case  LAYOUT_FRAGMENTSOUHOOLATRANSACTIONSUMMARY: {
                    if ("layout/obremex_sdk_fragment_souhoola_transaction_summary_0".equals(tag)) {
                        return new TransactionSummaryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_transaction_summary is invalid. Received: " + tag);
                }
                // Single-constructor case for the success layout.
                case  LAYOUT_FRAGMENTSUCCESS: {
                    if ("layout/obremex_sdk_fragment_success_0".equals(tag)) {
                        return new SuccessBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_success is invalid. Received: " + tag);
                }
                // Single-constructor case for the sympl layout.
                case  LAYOUT_FRAGMENTSYMPL: {
                    if ("layout/obremex_sdk_fragment_sympl_0".equals(tag)) {
                        return new SymplBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_sympl is invalid. Received: " + tag);
                }
                // The tabby and tamara layouts (35 and 36) follow the same
                // tag-check-then-construct pattern.
                case  LAYOUT_FRAGMENTTABBY: {
                    if ("layout/obremex_sdk_fragment_tabby_0".equals(tag)) {
                        return new TabbyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_tabby is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAMARA: {
                    if ("layout/obremex_sdk_fragment_tamara_0".equals(tag)) {
                        return new TamaraFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_tamara is invalid. Received: " + tag);
                }
                // The fragment 3-D Secure web view layout (37) is distinct from the activity one
                // (2), and each has its own binding class.
                case  LAYOUT_FRAGMENTTHREEDSECUREWEBVIEW: {
                    if ("layout/obremex_sdk_fragment_three_d_secure_web_view_0".equals(tag)) {
                        return new ThreeDSecureWebViewFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_three_d_secure_web_view is invalid. Received: " + tag);
                }
                // The only case here that passes an includes table to mapBindings. It fills 4
                // slots: 0 root, 1 the included header binding, 2 the web view, 3 the progress
                // bar.
                case  LAYOUT_FRAGMENTVALUEKYC: {
                    if ("layout/obremex_sdk_fragment_valu_ekyc_0".equals(tag)) {
                        Object includes = ValuEkycFragmentBinding.sIncludes;
                        // Here the includes table is passed, so slot 1 holds the included layout's
                        // binding rather than a plain view. That is why slot 1 is cast to
                        // MainHeaderBinding.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, ValuEkycFragmentBinding.sIncludes, ValuEkycFragmentBinding.sViewsWithIds);
                        // Slots 2 and 3 are plain views and keep their declared types; a layout
                        // change that reorders them must also change these casts.
                        MainHeaderBinding headerBinding = (MainHeaderBinding) bindings[1];
                        WebView webView = (WebView) bindings[2];
                        ProgressBar progressBar = (ProgressBar) bindings[3];
                        ValuEkycFragmentBinding binding = new ValuEkycFragmentBinding(null, view, headerBinding, webView, progressBar);
                        // Dirty bits are set before the header is linked, so the whole tree is
                        // invalidated together below.
                        binding.mDirtyFlags = -1L;
                        // link the included layout's binding back to this one
                        ViewDataBinding included = binding.header;
                        // Only a non-null header field is passed to setContainedBinding.
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The root is tagged after the contained binding is attached, and
                        // invalidateAll follows last, as in the other inline cases.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_ekyc is invalid. Received: " + tag);
                }
                // Single-constructor case for the valu options layout.
                case  LAYOUT_FRAGMENTVALUOPTIONS: {
                    if ("layout/obremex_sdk_fragment_valu_options_0".equals(tag)) {
                        return new ValuOptionsFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_options is invalid. Received: " + tag);
                }
                // The valu OTP layout has its own binding class, separate from the ekyc and
                // options layouts of the same flow.
                case  LAYOUT_FRAGMENTVALUOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_valu_otp_verification_0".equals(tag)) {
                        return new ValuOtpVerificationFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_otp_verification is invalid. Received: " + tag);
                }
                // The wallet layout and its OTP layout (41 and 42) are matched by separate tag
                // strings.
                case  LAYOUT_FRAGMENTWALLET: {
                    if ("layout/obremex_sdk_fragment_wallet_0".equals(tag)) {
                        return new WalletFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLETOTPVERIFICATION: {
                    if ("layout/obremex_sdk_fragment_wallet_otp_verification_0".equals(tag)) {
                        return new WalletOtpVerificationFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet_otp_verification is invalid. Received: " + tag);
                }
                // Fills 5 slots using the binding's id table: 0 item layout, 1 radio button, 2
                // details layout, 3 period, 4 amount. The constructor receives the radio button,
                // item layout, amount and period views.
                case  LAYOUT_ITEMINSTALLMENTPLAN: {
                    if ("layout/obremex_sdk_item_installment_plan_0".equals(tag)) {
                        Object viewsWithIds = ItemInstallmentPlanBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ItemInstallmentPlanBinding.sViewsWithIds);
                        RadioButton radioButton = (RadioButton) bindings[1];
                        LinearLayout detailsLayout = (LinearLayout) bindings[2];
                        RelativeLayout itemLayout = (RelativeLayout) bindings[0];
                        TextView amountText = (TextView) bindings[4];
                        TextView periodText = (TextView) bindings[3];
                        ItemInstallmentPlanBinding binding = new ItemInstallmentPlanBinding(null, view, radioButton, itemLayout, amountText, periodText);
                        binding.mDirtyFlags = -1L;
                        // Only the root item layout carries a binding tag to clear here; the other
                        // slots come from the id table and are left as they are.
                        binding.itemLayout.setTag(null);
                        // List items are tagged through setTag with the numeric key instead of
                        // setRootTag, as are the amount header, embedded container and the other
                        // item cases.
                        view.setTag(2131296601, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_item_installment_plan is invalid. Received: " + tag);
                }
                // Fills 6 slots: 0 card layout, 1 card text, 2 card icon, 3 expiry, 4 select icon,
                // 5 CVV input. All six are passed to the constructor.
                case  LAYOUT_ITEMPAYCARD: {
                    if ("layout/obremex_sdk_item_pay_card_0".equals(tag)) {
                        Object viewsWithIds = ItemPayCardBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ItemPayCardBinding.sViewsWithIds);
                        ImageView cardIcon = (ImageView) bindings[2];
                        EditText cvvInput = (EditText) bindings[5];
                        ImageView selectIcon = (ImageView) bindings[4];
                        LinearLayout cardLayout = (LinearLayout) bindings[0];
                        TextView cardText = (TextView) bindings[1];
                        TextView expiryText = (TextView) bindings[3];
                        ItemPayCardBinding binding = new ItemPayCardBinding(null, view, cardIcon, cvvInput, selectIcon, cardLayout, cardText, expiryText);
                        binding.mDirtyFlags = -1L;
                        // Only the container and title tags are cleared, which means those two are
                        // the views carrying binding markers in this layout.
                        binding.cardContainer.setTag(null);
                        binding.cardTitle.setTag(null);
                        view.setTag(2131296601, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card is invalid. Received: " + tag);
                }
                // Fills 7 slots, 0 to 6, but the constructor receives only the root card view and
                // the title text. The remaining casts still require those view types at those
                // indexes.
                case  LAYOUT_ITEMPAYCARDEMBEDDED: {
                    if ("layout/obremex_sdk_item_pay_card_embedded_0".equals(tag)) {
                        Object viewsWithIds = ItemPayCardEmbeddedBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ItemPayCardEmbeddedBinding.sViewsWithIds);
                        ImageView cardIcon = (ImageView) bindings[2];
                        ImageView selectIcon = (ImageView) bindings[6];
                        MaterialCardView cvvCard = (MaterialCardView) bindings[4];
                        EditText cvvInput = (EditText) bindings[5];
                        MaterialCardView cardView = (MaterialCardView) bindings[0];
                        TextView titleText = (TextView) bindings[1];
                        TextView expiryText = (TextView) bindings[3];
                        ItemPayCardEmbeddedBinding binding = new ItemPayCardEmbeddedBinding(null, view, cardView, titleText);
                        binding.mDirtyFlags = -1L;
                        ((MaterialCardView) binding.cardView).setTag(null);
                        binding.titleText.setTag(null);
                        view.setTag(2131296601, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card_embedded is invalid. Received: " + tag);
                }
                // The selected-card item uses the one-argument constructor, unlike the other pay
                // card items, which are built inline.
                case  LAYOUT_ITEMPAYCARDSELECTED: {
                    if ("layout/obremex_sdk_item_pay_card_selected_0".equals(tag)) {
                        return new ItemPayCardSelectedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card_selected is invalid. Received: " + tag);
                }
                // Fills 4 slots: 0 option layout, 1 option icon, 2 option text, 3 arrow icon. The
                // constructor takes them in the order icon, layout, arrow, text.
                case  LAYOUT_ITEMPAYOPTION: {
                    if ("layout/obremex_sdk_item_pay_option_0".equals(tag)) {
                        Object viewsWithIds = ItemPayOptionBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ItemPayOptionBinding.sViewsWithIds);
                        ImageView optionIcon = (ImageView) bindings[1];
                        RelativeLayout optionLayout = (RelativeLayout) bindings[0];
                        ImageView arrowIcon = (ImageView) bindings[3];
                        TextView optionText = (TextView) bindings[2];
                        ItemPayOptionBinding binding = new ItemPayOptionBinding(null, view, optionIcon, optionLayout, arrowIcon, optionText);
                        binding.mDirtyFlags = -1L;
                        binding.optionLayout.setTag(null);
                        view.setTag(2131296601, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_option is invalid. Received: " + tag);
                }
                // Built from the root view alone; the same binding class also appears inside the
                // ekyc layout as its included header.
                case  LAYOUT_MAINHEADER: {
                    if ("layout/obremex_sdk_main_header_0".equals(tag)) {
                        return new MainHeaderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_main_header is invalid. Received: " + tag);
                }
                // The largest layout: mapBindings fills 21 slots, 0 to 20. Inputs are in slots 1
                // to 4 (card number, holder, expiry, CVV), error texts in 10 to 13, and brand
                // icons in 8 and 16 to 18. The constructor receives 17 of these views.
                case  LAYOUT_NEWCARDEMBEDDED: {
                    if ("layout/obremex_sdk_new_card_embedded_0".equals(tag)) {
                        Object viewsWithIds = PaymentFormBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 21, null, PaymentFormBinding.sViewsWithIds);
                        EditText cvvInput = (EditText) bindings[4];
                        ImageView cvvIcon = (ImageView) bindings[7];
                        EditText cardNumberInput = (EditText) bindings[1];
                        EditText expiryInput = (EditText) bindings[3];
                        ImageView firstBrandIcon = (ImageView) bindings[16];
                        ImageView secondBrandIcon = (ImageView) bindings[17];
                        ImageView thirdBrandIcon = (ImageView) bindings[18];
                        ImageView cardBrandIcon = (ImageView) bindings[8];
                        MaterialCardView cvvCard = (MaterialCardView) bindings[6];
                        LinearLayout brandsLayout = (LinearLayout) bindings[14];
                        MaterialCheckBox saveCardCheckBox = (MaterialCheckBox) bindings[19];
                        EditText cardHolderInput = (EditText) bindings[2];
                        TextView saveCardText = (TextView) bindings[20];
                        AppCompatTextView brandsText = (AppCompatTextView) bindings[15];
                        TextView cardNumberError = (TextView) bindings[10];
                        TextView expiryError = (TextView) bindings[12];
                        TextView cardHolderError = (TextView) bindings[11];
                        TextView cvvError = (TextView) bindings[13];
                        TextView cvvLabel = (TextView) bindings[5];
                        View divider = (View) bindings[9];
                        PaymentFormBinding binding = new PaymentFormBinding(null, view, cvvInput, cvvIcon, cardNumberInput, expiryInput, firstBrandIcon, secondBrandIcon, thirdBrandIcon, cardBrandIcon,
                                brandsLayout, saveCardCheckBox, cardHolderInput, cardNumberError, expiryError, cardHolderError, cvvError, divider);
                        // The listeners are built in pairs told apart by their second argument.
                        // CardTextListener 0 serves the card number and 1 the expiry;
                        // HolderCvvTextListener 0 serves the holder name and 1 the CVV. Swapping a
                        // number would send one field's text changes to the other field.
                        binding.cardNumberListener = new CardTextListener(binding, 0);
                        binding.cardHolderNameListener = new HolderCvvTextListener(binding, 0);
                        binding.expiryListener = new CardTextListener(binding, 1);
                        binding.cvvListener = new HolderCvvTextListener(binding, 1);
                        // All four listeners exist before the dirty flags are set and
                        // invalidateAll runs, so the first evaluation can attach them to their
                        // inputs.
                        binding.mDirtyFlags = -1L;
                        // Only the four input fields and the root LinearLayout lose their tags;
                        // the error texts and brand icons are reached through the view-id table.
                        binding.cvv.setTag(null);
                        binding.cardNumber.setTag(null);
                        binding.newCardEtExpiry.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.cardHolderName.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_new_card_embedded is invalid. Received: " + tag);
                }
                // Fills 3 slots: 0 root, 1 subtitle text, 2 the OtpTextView from the otptextview
                // library. The constructor receives the OTP view and the subtitle.
                case  LAYOUT_OTP: {
                    if ("layout/obremex_sdk_otp_0".equals(tag)) {
                        Object viewsWithIds = OtpSubtitleBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, OtpSubtitleBinding.sViewsWithIds);
                        OtpTextView otpView = (OtpTextView) bindings[2];
                        TextView subtitleText = (TextView) bindings[1];
                        OtpSubtitleBinding binding = new OtpSubtitleBinding(null, view, otpView, subtitleText);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_otp is invalid. Received: " + tag);
                }
                // The embedded pay card layout uses the one-argument constructor, unlike the
                // embedded new card layout above.
                case  LAYOUT_PAYCARDEMBEDDED: {
                    if ("layout/obremex_sdk_pay_card_embedded_0".equals(tag)) {
                        return new PayCardEmbeddedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_pay_card_embedded is invalid. Received: " + tag);
                }
                // Like the edit text cases, both tables passed to mapBindings are null. The 4
                // slots are 0 root, 1 title, 2 amount, 3 currency, and all three text views lose
                // their tags.
                case  LAYOUT_TOTALAMOUNT: {
                    if ("layout/obremex_sdk_total_amount_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                        TextView titleText = (TextView) bindings[1];
                        TextView amountText = (TextView) bindings[2];
                        TextView currencyText = (TextView) bindings[3];
                        TotalAmountBinding binding = new TotalAmountBinding(null, view, titleText, amountText, currencyText);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        binding.amountText.setTag(null);
                        binding.currencyText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for obremex_sdk_total_amount is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the internal id is 0, meaning the layout is absent from the table.
        // Every owned id either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Overload for layouts inflated into several root views. Only the first view's tag is checked.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so an empty input cannot cause an
        // index error.
        if(views.length == 0) {
            return null;
        }
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalLayoutId > 0) {
            // As in the single-view overload, a missing tag on an owned layout throws
            // RuntimeException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every layout
        // in the table as well as for unknown ones.
        return null;
    }
}
