/*
 * Runs one round of down-payment checks for an installment options screen each time the timer
 * fires, taking one of two paths chosen by kind. The Souhoola path compares the entered amount
 * with the total. It either posts a warning or clears the old plan and offer, sets loading and
 * launches a plan request in the view model's scope. The Valu path skips its first run. Later runs
 * refresh the financed amount, recompute the balance and pick at most one warning text, then
 * either show it or set loading and launch a tenure inquiry. All state it reads and writes lives
 * in the fragment's view model and binding.
 */
package app.souhoola.options;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.os.BaseBundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import base.BaseFragment;
import app.binding.FragmentSouhoolaOptionsBindingBase;
import app.binding.ValuOptionsBinding;
import app.payment.PaymentMethod;
import app.valu.options.SubmitPaymentTask;
import app.valu.options.ValuOptionsUiUpdater;
import app.valu.options.ValuOptionsViewModel;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.DownPaymentTooHighRunnable;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ShowMessageRunnable;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import observers.FragmentObservers;

import souhoola.request.SouhoolaOptionsRequest;

import valu.request.ValuTenureInquiryRequest;

/**
 * This runs on the timer thread, so all view updates are posted to the UI thread. Kind 0
 * expects a SouhoolaOptionsFragment and any other kind expects a ValuOptionsFragment. If the
 * fragment is of the wrong type, the cast throws.
 */
public final class FragmentActionTask extends TimerTask {
    public final int kind;
    /**
     * Kept for the task's lifetime. Each run reads the view model, binding and activity afresh, so
     * it sees whatever state they hold at that moment.
     */
    public final BaseFragment fragment;

    public FragmentActionTask(BaseFragment baseFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SouhoolaOptionsFragment souhoolaOptionsFragment = (SouhoolaOptionsFragment) fragment;
                // The down payment arrives as text from the view model's amount flow, while
                // getAmount below supplies the total it must stay under.
                String amountText = (String) ((SouhoolaOptionsViewModel) souhoolaOptionsFragment.getViewModel()).amount.getValue();
                // Blank text is turned into null and then into "0", so an empty field counts as a
                // down payment of zero.
                if (amountText.length() <= 0) {
                    amountText = null;
                }
                if (amountText == null) {
                    amountText = "0";
                }
                // Equality counts as too high: with a total of 500, text "500" gives 500.0 >= 500
                // and takes the warning path instead of sending a request.
                if (Double.parseDouble(amountText) >= ((SouhoolaOptionsViewModel) souhoolaOptionsFragment.getViewModel()).getAmount()) {
                    // When the fragment is detached, getActivity returns null, so no warning is
                    // posted and the run still ends without a request.
                    Activity activity = souhoolaOptionsFragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DownPaymentTooHighRunnable(1, souhoolaOptionsFragment));
                        break;
                    }
                } else {
                    CheckBox checkBox = ((FragmentSouhoolaOptionsBindingBase) souhoolaOptionsFragment.getBinding()).mCheckBox;
                    checkBox.post(() -> checkBox.setChecked(false));
                    SouhoolaOptionsViewModel souhoolaOptionsViewModel = (SouhoolaOptionsViewModel) souhoolaOptionsFragment.getViewModel();
                    int downPayment = Integer.parseInt(amountText);
                    // The request uses the payment method passed in the screen's navigation
                    // arguments. Its key is sent as the payment token and must be non-null.
                    String paymentToken = ((SouhoolaOptionsFragmentArgs) souhoolaOptionsFragment.argsLazy.getValue()).paymentMethod.key;
                    Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
                    Boolean loading = Boolean.TRUE;
                    // Loading is set and the old plan and offer are cleared before the new request
                    // goes out.
                    souhoolaOptionsViewModel.loading.setValue(loading);
                    souhoolaOptionsViewModel.selectedPlan.setValue(null);
                    souhoolaOptionsViewModel.offer.setValue(null);
                    // Launched in viewModelScope, so the request stops if the view model is
                    // cleared. The task itself returns at once without waiting for the reply.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(souhoolaOptionsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsLoadLambda(souhoolaOptionsViewModel, new SouhoolaOptionsRequest(paymentToken, downPayment), null));
                    break;
                }
                return;
            default:
                ValuOptionsFragment valuOptionsFragment = (ValuOptionsFragment) fragment;
                // While hasLoaded is false, a run only sets it and ends. So the first run after
                // the flag is cleared sends nothing, and later runs do the full check.
                if (!((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).hasLoaded) {
                    ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).hasLoaded = true;
                    break;
                } else {
                    ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).updateFinancedAmount();
                    CheckBox checkBox = ((ValuOptionsBinding) valuOptionsFragment.getBinding()).checkBox;
                    checkBox.post(() -> checkBox.setChecked(false));
                    CharSequence downPaymentInput = (CharSequence) ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).downPaymentInput.getValue();
                    // The three inputs are each read as a number, and empty text counts as 0.0.
                    // They go out as downPayment, cashBack and giftCard, in that order.
                    // Text that is not a number, such as a lone ".", counts as 0.0 too.
                    String downPaymentText = (String) (downPaymentInput.length() == 0 ? "0.0" : downPaymentInput);
                    double downPaymentAmount = FragmentObservers.parseAmount(downPaymentText);
                    CharSequence cashBackInput = (CharSequence) ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).cashBackInput.getValue();
                    String cashBackText = (String) (cashBackInput.length() == 0 ? "0.0" : cashBackInput);
                    double cashBackAmount = FragmentObservers.parseAmount(cashBackText);
                    CharSequence giftCardInput = (CharSequence) ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).giftCardInput.getValue();
                    String giftCardText = (String) (giftCardInput.length() == 0 ? "0.0" : giftCardInput);
                    double giftCardAmount = FragmentObservers.parseAmount(giftCardText);
                    // This is read after updateFinancedAmount, so the balance uses the refreshed
                    // total. Balance = total − (amount + otp + phone). For example, a total of
                    // 1000 with inputs 200, 50 and 0 gives 800.
                    double totalAmount = ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).getFinancedAmount();
                    ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).balance.setValue(Double.valueOf(totalAmount - (downPaymentAmount + cashBackAmount + giftCardAmount)));
                    // Posted after balance is set, so the updater running on the UI thread reads
                    // the new value.
                    Activity activity2 = valuOptionsFragment.getActivity();
                    if (activity2 != null) {
                        activity2.runOnUiThread(new ValuOptionsUiUpdater(valuOptionsFragment, 0));
                    }
                    // A Ref.ObjectRef lets the posted runnable read the chosen message. It stays
                    // null when no check below matches.
                    Ref.ObjectRef message = new Ref.ObjectRef();
                    TextView downPaymentHint = ((ValuOptionsBinding) valuOptionsFragment.getBinding()).downPaymentHint;
                    // Only a down payment strictly above 80% of the refreshed total triggers the
                    // warning and red hint. With a total of 1000, a down payment of 850 exceeds
                    // 800 and warns, while exactly 800 keeps the normal colour.
                    if (downPaymentAmount > ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).getFinancedAmount() * 0.8d) {
                        message.element = valuOptionsFragment.getString(2131886330);
                        // -65536 is the ARGB int 0xFFFF0000, opaque red.
                        downPaymentHint.post(() -> downPaymentHint.setTextColor(-65536));
                    } else {
                        // Otherwise the hint colour is read from resources on this thread, and
                        // only the setTextColor call is posted.
                        int color = valuOptionsFragment.requireContext().getColor(2131100475);
                        downPaymentHint.post(() -> downPaymentHint.setTextColor(color));
                    }
                    // Each later check overwrites message, so the last match wins. The priority
                    // is: down payment at or above the total, then the cash back, then the gift card, then
                    // down payment above 80%.
                    if (giftCardAmount >= ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).getFinancedAmount()) {
                        message.element = valuOptionsFragment.getString(2131886331);
                    }
                    if (cashBackAmount >= ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).getFinancedAmount()) {
                        message.element = valuOptionsFragment.getString(2131886329);
                    }
                    if (downPaymentAmount >= ((ValuOptionsViewModel) valuOptionsFragment.getViewModel()).getFinancedAmount()) {
                        message.element = valuOptionsFragment.getString(2131886330);
                    }
                    // The second updater is posted whether or not a message was chosen.
                    Activity activity3 = valuOptionsFragment.getActivity();
                    if (activity3 != null) {
                        activity3.runOnUiThread(new ValuOptionsUiUpdater(valuOptionsFragment, 1));
                    }
                    // A chosen message is shown and nothing is sent; the inquiry goes out only
                    // when every check passes.
                    if (message.element != null) {
                        Activity activity4 = valuOptionsFragment.getActivity();
                        if (activity4 != null) {
                            activity4.runOnUiThread(new ShowMessageRunnable(1, valuOptionsFragment, message));
                            break;
                        }
                    } else {
                        ValuOptionsViewModel valuOptionsViewModel = (ValuOptionsViewModel) valuOptionsFragment.getViewModel();
                        BaseBundle baseBundle = valuOptionsFragment.getArguments();
                        // The mobile number must be in the fragment arguments.
                        // Intrinsics.checkNotNull throws NullPointerException when the bundle or
                        // the key is absent.
                        String mobileNumber = baseBundle != null ? baseBundle.getString("mobileNumber") : null;
                        Intrinsics.checkNotNull(mobileNumber);
                        PaymentMethod method = valuOptionsFragment.paymentMethod;
                        // paymentMethod is a late-initialized property. Reading it before it is
                        // set throws UninitializedPropertyAccessException, and the throw null
                        // after it is never reached.
                        if (method == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
                            throw null;
                        }
                        // Amounts go out as Java double text, so an input of 200 is sent as
                        // "200.0" and an empty input as "0.0".
                        String giftCard = String.valueOf(giftCardAmount);
                        String cashBack = String.valueOf(cashBackAmount);
                        String downPayment = String.valueOf(downPaymentAmount);
                        String paymentToken = method.key;
                        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
                        Intrinsics.checkNotNullParameter(giftCard, "giftCard");
                        Intrinsics.checkNotNullParameter(cashBack, "cashBack");
                        Intrinsics.checkNotNullParameter(downPayment, "downPayment");
                        // loading is set before the launch, so the screen shows progress from the
                        // moment the inquiry starts.
                        valuOptionsViewModel.loading.setValue(Boolean.TRUE);
                        // The request constructor receives the token, the mobile number, then
                        // downPayment, giftCard and cashBack, in that order.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(valuOptionsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitPaymentTask(valuOptionsViewModel, new ValuTenureInquiryRequest(paymentToken, mobileNumber, downPayment, giftCard, cashBack), null));
                        break;
                    }
                }
                return;
        }
    }
}
