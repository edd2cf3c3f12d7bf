/*
 * Drives the wallet payment screen in two directions. executeBindings pushes the view model's OTP
 * and mobile-number states into the inputs, and the amount and currency into the amount header.
 * Text watchers push every edit back into those states. The states are observed as local fields 0
 * and 1, so each emission reaches onFieldChange, sets its dirty bit and triggers another
 * executeBindings. The pay button goes through onCallback, and the includes are invalidated,
 * rebound and given the lifecycle owner along with this binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.LorviDexFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import app.callback.ClickHandler;

import coroutines.CoroutineLauncher;

import flow.MutableStateField;

import lorvidex.fragment.LorviDexPayment;
import lorvidex.fragment.LorviDexViewModel;

/**
 * Binds obremex_sdk_fragment_jazz_cash. Dirty bits: 0x1 the OTP state (local field 0), 0x2 the
 * mobile number state (field 1), 0x10 the view model, 0x20 the fragment, 0x40 a full rebind.
 */
public final class LorviDexBindingImpl extends LorviDexBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public long mDirtyFlags = -1L;
    public final MainHeaderBinding header;
    public final SouhoolaSummaryItemBinding amountHeader;
    /**
     * Shared listener for the pay button. Its source id 1 is the only one onCallback receives, so
     * onCallback doesn't check it.
     */
    public final ClickListener mCallback;
    /** Copy each edit of the two inputs into the view model. */
    public final InverseBindingListener otpListener = () -> copyText(this.otpInput, 0);
    public final InverseBindingListener mobileNumberListener = () -> copyText(this.mobileNumberInput, 1);

    static {
        // Registers the two includes inside the view at slot 1, so mapBindings creates their
        // bindings and stores them at slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"}, new int[]{5, 6},
                new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
    }

    public LorviDexBindingImpl(View view) {
        // Slots 0 to 4 are tagged views; 5 and 6 the header and amount includes.
        this(view, mapBindings(view, 7, sIncludes, null));
    }

    private LorviDexBindingImpl(View view, Object[] bindings) {
        // The three typed views come from slots 2 to 4; slots 0 and 1 are only cleared of their
        // tags below.
        super(null, view, (EditText) bindings[2], (EditText) bindings[3], (SDKCustomButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.mobileNumberInput.setTag(null);
        this.otpInput.setTag(null);
        this.payButton.setTag(null);
        this.header = (MainHeaderBinding) bindings[5];
        // setContainedBinding links the include to this binding, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.header);
        this.amountHeader = (SouhoolaSummaryItemBinding) bindings[6];
        setContainedBinding(this.amountHeader);
        setRootTag(view);
        this.mCallback = new ClickListener(1, 0, this);
        // Comes last, after both includes and the listener exist, since invalidateAll touches both
        // includes.
        invalidateAll();
    }

    /**
     * Field 0 writes the OTP state and any other number the mobile-number state; with no view
     * model yet, the edit stays only in the view. The write comes back through onFieldChange and a
     * rebind. There setText finds the same text and leaves the view alone, so typing doesn't loop.
     */
    private void copyText(EditText input, int field) {
        LorviDexViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            MutableStateField state = field == 0 ? viewModel.otpState : viewModel.mobileNumberState;
            state.setValue(TextViewBindingAdapter.getTextString(input));
        }
    }

    /** The pay button: pays with the typed number and OTP under the screen's payment method. */
    @Override
    public final void onCallback(int sourceId) {
        LorviDexFragment fragment = this.mFragment;
        if (fragment != null && fragment.paymentMethod != null) {
            // The view model comes from the fragment, not from mViewModel, so the payment uses the
            // fragment's view model whatever mViewModel holds.
            LorviDexViewModel viewModel = fragment.getViewModel();
            // Launched on the view model's scope, so the payment is cancelled when the view model
            // is cleared rather than with the view.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new LorviDexPayment(viewModel, fragment.paymentMethod.key, null), 3);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LorviDexViewModel viewModel = this.mViewModel;
        String otp = null;
        String mobileNumber = null;
        String amount = null;
        String currency = null;
        // 0x51 is the OTP bit, the view-model bit and the full-rebind bit. After an OTP emission
        // the flags are 0x1, so only this block and the matching setText below run. Re-registering
        // moves the observer to the new state when the view model changed, or drops it when there
        // is none.
        if ((flags & 0x51L) != 0L) {
            MutableStateField otpState = viewModel != null ? viewModel.otpState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, otpState);
            if (otpState != null) {
                otp = (String) otpState.getValue();
            }
        }
        if ((flags & 0x52L) != 0L) {
            MutableStateField mobileNumberState = viewModel != null ? viewModel.mobileNumberState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mobileNumberState);
            if (mobileNumberState != null) {
                mobileNumber = (String) mobileNumberState.getValue();
            }
        }
        // Amount and currency are read only when the view model or everything changed; with no
        // view model both stay null and the header is cleared.
        if ((flags & 0x50L) != 0L && viewModel != null) {
            amount = viewModel.formatAmount();
            currency = viewModel.currency;
        }
        // Listeners, length limits (6 characters for the OTP, 10 for the number) and watchers are
        // attached once per full rebind, before the texts below are written.
        if ((flags & 0x40L) != 0L) {
            this.payButton.setOnClickListener(this.mCallback);
            TextViewBindingAdapter.setMaxLength(this.otpInput, 6);
            TextViewBindingAdapter.setMaxLength(this.mobileNumberInput, 10);
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, this.otpListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, null, this.mobileNumberListener);
        }
        if ((flags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.otpInput, otp);
        }
        if ((flags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileNumberInput, mobileNumber);
        }
        // 0x60 is the fragment bit or a full rebind. Either one hands the header the current
        // fragment, which its back and close buttons call.
        if ((flags & 0x60L) != 0L) {
            this.header.setFragment(this.mFragment);
        }
        if ((flags & 0x50L) != 0L) {
            this.amountHeader.setAmount(amount);
            this.amountHeader.setCurrency(currency);
        }
        // The includes are rebound after their setters, so this same pass applies what was just
        // handed to them.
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
        // Also true when only an include has work pending, such as the header after setFragment.
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        // Invalidating the includes here means one full rebind of this screen also fully rebinds
        // both headers.
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // Only whole-object changes (fieldId 0) of local fields 0 and 1 count. Returning true lets
        // the base class schedule the rebind.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // A mobile-number emission arrives as local field 1 and sets 0x2, which the 0x52
            // blocks then pick up.
            this.mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Without an owner, the state-flow registrations made in executeBindings don't collect.
        // The owner is also passed to the includes so they follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.amountHeader.setLifecycleOwner(owner);
    }
}
