/*
 * Maps six slots into the code-entry screen's views. It binds the header to the fragment and to
 * the view model's validation result, writes the phone number into the subtitle, and copies each
 * edit of the code input into the view model's otp. A tap on submit reaches onCallback through
 * submitClick, which hands the payment key and transaction reference to confirmOtp.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import valuotp.ValuOtpVerificationViewModel;

/**
 * Binding of obremex_sdk_fragment_valu_otp_verification: the subtitle names the mobile number, the
 * code goes into the view model's otp and the submit button confirms it.
 * Bits: 0x2 fragment, 0x4 view model, 0x8 full rebind.
 */
public final class ValuOtpVerificationFragmentBinding extends ValuOtpVerificationBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the container of the header include at 2. Slots 3 to 5 are
        // the subtitle, the input and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header"}, new int[]{2},
                new int[]{R.layout.obremex_sdk_main_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valu_otp_subtitle, 3);
        sViewsWithIds.put(R.id.valu_otp_input, 4);
        sViewsWithIds.put(R.id.valu_otp_submit, 5);
    }

    public final ClickListener submitClick;
    public long mDirtyFlags = -1L;

    public ValuOtpVerificationFragmentBinding(View root) {
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ValuOtpVerificationFragmentBinding(View root, Object[] bindings) {
        super(null, root, (MainHeaderBinding) bindings[2], (TextView) bindings[3], (EditText) bindings[4],
                (SDKCustomButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        setRootTag(root);
        this.submitClick = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ValuOtpVerificationFragment fragment = this.fragment;
        ValuOtpVerificationViewModel viewModel = this.viewModel;
        // A fragment change (0x2) or a full rebind (0x8) meets 0xA, so the header gets the
        // fragment on the constructor's first pass too.
        if ((flags & 0xAL) != 0L) {
            this.header.setFragment(fragment);
        }
        // Runs on a view-model change (0x4) or a full rebind, but only with a view model. On the
        // first pass without one, the subtitle and watcher are left unset.
        if ((flags & 0xCL) != 0L && viewModel != null) {
            this.header.setValidationResult(viewModel.getValidationResult());
            this.subtitle.setText(getRoot().getContext().getString(R.string.valu_otp_subtitle, viewModel.phoneNumber));
            EditText input = this.otpInput;
            // The watcher captures this view model, so edits keep going to it until a later rebind
            // replaces the watcher.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> viewModel.otp.setValue(TextViewBindingAdapter.getTextString(input)));
        }
        // Only a full rebind attaches the click listener, so it is set once, by the constructor's
        // invalidateAll.
        if ((flags & 0x8L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClick);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /** Submit: confirms the code for the screen's valU payment. */
    @Override
    public void onCallback(int sourceId) {
        ValuOtpVerificationFragment fragment = this.fragment;
        ValuOtpVerificationViewModel viewModel = this.viewModel;
        // Without a payment method or a transaction reference the tap does nothing.
        if (fragment == null || viewModel == null || fragment.paymentMethod == null || fragment.transactionReference == null) {
            return;
        }
        // The confirmation itself and its result are left to the view model.
        viewModel.confirmOtp(fragment.paymentMethod.key, fragment.transactionReference);
    }
}
