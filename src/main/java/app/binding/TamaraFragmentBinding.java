/*
 * Binds the fragment's form (phone number picker, e-mail include, consent box and submit button)
 * and its header and amount includes to the fragment and its EmailValidationViewModel. The view
 * model's e-mail state flow is observed as local field 0. Each emission reaches onFieldChange,
 * which sets a dirty bit, and executeBindings later pushes the value into the e-mail include.
 * Edits in the include flow back through mEmailListener. A tap on submit goes through mCallback to
 * onCallback, which checks both fields and, when they pass, launches the payment request in the
 * view model's scope.
 */
package app.binding;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.payment.tabby.Submit;
import app.payment.tabby.request.PaymentCustomer;
import app.payment.tabby.request.PaymentRequest;
import app.payment.tamara.EmailValidationViewModel;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds obremex_sdk_fragment_tamara. Dirty bits: 0x1 the e-mail state (local field 0), 0x2 the
 * e-mail input binding (field 1), 0x8 the fragment, 0x10 the view model, 0x20 a full rebind.
 */
public final class TamaraFragmentBinding extends TamaraBindingBase implements ClickHandler {
    /**
     * Eleven binding slots. Slot 1 holds the three included layouts at slots 4 to 6, and
     * mapBindings needs this table to inflate them as child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * The listener last attached to the e-mail include. setBindingInverseListener swaps this old
     * one for mEmailListener, and executeBindings then stores mEmailListener here, so a later full
     * rebind passes the same object as old and new.
     */
    public ObserverCallback mOldEmailListener;
    /** Copies the e-mail input's edits into the view model's e-mail state. */
    public final ObserverCallback mEmailListener = new ObserverCallback(this, 4);
    /**
     * -1 marks every bit dirty only until the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x20.
     */
    public long mDirtyFlags = -1L;
    public final MainHeaderBinding header;
    public final SouhoolaSummaryItemBinding amountHeader;
    public final ClickListener mCallback;

    static {
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
                new int[]{4, 5, 6}, new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                        com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
    }

    public TamaraFragmentBinding(View view) {
        // Slots 0 to 3 and 7 to 10 are tagged views; 4 to 6 the header, amount and e-mail includes.
        this(view, mapBindings(view, 11, sIncludes, null));
    }

    /**
     * Casts each mapped slot to its view and clears the tags mapBindings read. setContainedBinding
     * ties each include to this binding, so an include's rebind request is routed through this
     * one.
     */
    private TamaraFragmentBinding(View view, Object[] bindings) {
        super(null, view, (SDKCustomButton) bindings[3], (CountryCodePicker) bindings[8], (SouhoolaInputFieldBinding) bindings[6],
                (TextView) bindings[7], (TextView) bindings[9], (EditText) bindings[2], (CheckBox) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.button.setTag(null);
        this.mobileNumberInput.setTag(null);
        setContainedBinding(this.emailInput);
        this.header = (MainHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        this.amountHeader = (SouhoolaSummaryItemBinding) bindings[5];
        setContainedBinding(this.amountHeader);
        setRootTag(view);
        // Source id 1 with this binding as handler, so a tap on the button ends in onCallback.
        this.mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /**
     * The submit button: a valid full number and e-mail send the payment; otherwise the failing
     * field's error shows.
     */
    @Override
    public final void onCallback(int sourceId) {
        TamaraFragment fragment = this.fragment;
        if (fragment == null || fragment.paymentMethod == null) {
            return;
        }
        EmailValidationViewModel viewModel = fragment.getViewModel();
        // Both checks run and both error views are updated before either can stop the method, so a
        // tap with two bad fields shows both errors at once. For example, a valid number with an
        // e-mail that isValidEmail rejects hides the number error, shows the e-mail error and
        // returns.
        boolean validNumber = this.countryCodePicker.isValidFullNumber();
        this.mobileNumberError.setVisibility(validNumber ? View.GONE : View.VISIBLE);
        String email = (String) viewModel.emailFlow.getValue();
        boolean validEmail = EmailValidationViewModel.isValidEmail(email);
        this.emailError.setVisibility(validEmail ? View.GONE : View.VISIBLE);
        if (!validNumber || !validEmail) {
            return;
        }
        PaymentRequest request = new PaymentRequest(fragment.paymentMethod.key,
                new PaymentCustomer(this.countryCodePicker.getFullNumberWithPlus(), email));
        // The request runs in the view model's scope, so it keeps going across view rebuilds and
        // is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new Submit(viewModel, request, null), 3);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmailValidationViewModel viewModel = this.viewModel;
        MutableStateFlow emailFlow = null;
        // Registers the view model's state flow as local field 0 again whenever the flow, the view
        // model or everything changed. Later emissions then arrive in onFieldChange.
        if ((flags & 0x31L) != 0L) {
            emailFlow = viewModel != null ? viewModel.emailFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emailFlow);
        }
        if ((flags & 0x20L) != 0L) {
            this.button.setOnClickListener(this.mCallback);
            this.emailInput.setHint("");
            this.emailInput.setLabel(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_email));
            this.emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.emailInput.setMaxLength(100);
            setBindingInverseListener(this.emailInput, this.mOldEmailListener, this.mEmailListener);
            // A change of consent checks the form again, as a change of the e-mail does.
            this.consentView.setOnCheckedChangeListener((box, checked) -> {
                EmailValidationViewModel model = this.viewModel;
                // The view model is read when the box changes, not when the listener is bound, so
                // a view model set later is the one checked.
                this.button.setEnabled(checked && model != null && EmailValidationViewModel.isValidEmail((String) model.emailFlow.getValue()));
            });
        }
        if ((flags & 0x31L) != 0L) {
            this.emailInput.setText(emailFlow);
        }
        if ((flags & 0x28L) != 0L) {
            this.header.setFragment(this.fragment);
        }
        if ((flags & 0x30L) != 0L) {
            // Without a view model the amount and currency are cleared to null rather than left as
            // they were.
            this.amountHeader.setAmount(viewModel != null ? viewModel.formatAmount() : null);
            this.amountHeader.setCurrency(viewModel != null ? viewModel.currency : null);
        }
        if ((flags & 0x20L) != 0L) {
            this.mOldEmailListener = this.mEmailListener;
        }
        // The includes run last, after this binding has handed them the fragment and the amounts.
        executeBindingsOn(this.header);
        executeBindingsOn(this.amountHeader);
        executeBindingsOn(this.emailInput);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or any include still has changes to apply.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings() || this.emailInput.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every narrower bit with the full-rebind bit and invalidates the includes as
            // well, so the next pass rebuilds the whole screen.
            this.mDirtyFlags = 0x20L;
        }
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        this.emailInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // Only whole-object changes (field id 0) of local fields 0 and 1 are tracked. Anything
        // else returns false, and no rebind follows.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner down so the includes' lifecycle-bound observers follow this screen too.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.amountHeader.setLifecycleOwner(owner);
        this.emailInput.setLifecycleOwner(owner);
    }
}
