/*
 * Wires the post-pay screen. The constructor hands thirteen mapped slots to the base class, ties
 * the header and amount-header includes to this binding and asks for a full pass. That pass
 * attaches the submit listener and the e-mail text watcher, and gives the includes the fragment
 * and the view model's amount. On submit, onCallback checks the e-mail held by the fragment's view
 * model and checks the phone field through the country picker. It shows or hides each field's
 * error, and starts the payment only when both checks pass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.payment.tabby.Submit;
import app.payment.tabby.request.PaymentCustomer;
import app.payment.tabby.request.PaymentRequest;
import app.payment.tamara.EmailValidationViewModel;

import coroutines.CoroutineLauncher;

import postpay.PostPayViewModel;

/**
 * Binds obremex_sdk_fragment_post_pay. Dirty bits: 0x8 the view model, 0x10 the fragment, 0x20 a
 * full rebind.
 */
public final class PostPayBindingImpl extends BasePostPayBinding implements ClickHandler {
    /**
     * Thirteen slots, two of which are the includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /** Copies the e-mail input's edits into the view model. */
    public final ObserverCallback mEmailListener = new ObserverCallback(this, 0);
    public long mDirtyFlags = -1L;
    public final MainHeaderBinding header;
    public final SouhoolaSummaryItemBinding amountHeader;
    public final ClickListener mCallback;

    static {
        // The includes sit inside the view at slot 1, not in the root, and fill slots 10 and 11.
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"}, new int[]{10, 11},
                new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
    }

    public PostPayBindingImpl(View view) {
        // Slots 0 to 9 and 12 are tagged views; 10 and 11 the header and amount includes.
        this(view, mapBindings(view, 13, sIncludes, null));
    }

    private PostPayBindingImpl(View view, Object[] bindings) {
        // The base class takes the slots in its own order: button 12, country picker 7, e-mail
        // input from 4 and 5, then 2, 3, 8, 6 and 9. Any change to the layout's slot numbers has
        // to be matched here.
        super(null, view, (SDKCustomButton) bindings[12], (CountryCodePicker) bindings[7],
                new EmailInputBinding((View) bindings[4], (EditText) bindings[5]), (TextView) bindings[2], (TextView) bindings[3],
                (EditText) bindings[8], (TextView) bindings[6], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.header = (MainHeaderBinding) bindings[10];
        setContainedBinding(this.header);
        this.amountHeader = (SouhoolaSummaryItemBinding) bindings[11];
        setContainedBinding(this.amountHeader);
        setRootTag(view);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /**
     * The submit button: a valid e-mail and full number send the payment; otherwise the failing
     * field's error shows.
     */
    @Override
    public final void onCallback(int sourceId) {
        PostPayFragment fragment = this.fragment;
        // With no fragment or no payment method, the click is ignored and no error is shown.
        if (fragment == null || fragment.paymentMethod == null) {
            return;
        }
        PostPayViewModel viewModel = fragment.getViewModel();
        // The e-mail is read from the view model's phoneFlow, not from the input view.
        String email = viewModel.phoneFlow.getValue();
        boolean validEmail = EmailValidationViewModel.isValidEmail(email);
        // Each field's error is set before either result can stop the call, so a bad e-mail and a
        // bad number show both errors at once.
        this.emailError.setVisibility(validEmail ? View.GONE : View.VISIBLE);
        // An empty phone field fails before the picker is asked; otherwise the picker's
        // isValidFullNumber decides.
        boolean validNumber = this.phoneInput.getText().length() != 0 && this.countryPicker.isValidFullNumber();
        this.mobileNumberError.setVisibility(validNumber ? View.GONE : View.VISIBLE);
        if (!validEmail || !validNumber) {
            return;
        }
        // The picker supplies the number in its full form with a leading plus.
        PaymentRequest request = new PaymentRequest(fragment.paymentMethod.key,
                new PaymentCustomer(this.countryPicker.getFullNumberWithPlus(), email));
        // Runs in the scope of the fragment's view model, so it is cancelled when that view model
        // is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new Submit(viewModel, request, null), 3);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PostPayViewModel viewModel = this.viewModel;
        // Only a full rebind attaches the listener and the watcher, so a variable change alone
        // never attaches them again.
        if ((flags & 0x20L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback);
            this.emailLayout.setTextWatcher(this.mEmailListener);
        }
        // 0x30 is fragment or full rebind, and 0x28 below is view model or full rebind. After
        // invalidateAll the flags are 0x20, which passes all three checks.
        if ((flags & 0x30L) != 0L) {
            this.header.setFragment(this.fragment);
        }
        if ((flags & 0x28L) != 0L) {
            // A null view model clears the amount and currency instead of leaving the old values.
            this.amountHeader.setAmount(viewModel != null ? viewModel.formatAmount() : null);
            this.amountHeader.setCurrency(viewModel != null ? viewModel.currency : null);
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.amountHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty include also counts as a pending pass.
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any per-variable bits; the full-rebind bit covers
            // every branch.
            this.mDirtyFlags = 0x20L;
        }
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the includes observe with this screen's owner.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.amountHeader.setLifecycleOwner(owner);
    }
}
