/*
 * Builds the OTP screen binding from a four-slot mapping whose root includes the main header at
 * index 3. executeBindings clears the flags and attaches the confirm listener on a full rebind. It
 * passes the fragment and the view model's validation result to the header, then runs the header.
 * invalidateAll and hasPendingBindings cascade to the header as well.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import forsaotp.ForsaOtpVerificationViewModel;

/**
 * The binding of obremex_sdk_fragment_forsa_otp_verification: the header gets the fragment and the
 * session's keys; the button confirms the payment's reference with the OTP typed in.
 */
public final class ForsaOtpVerificationFragmentBinding extends ForsaOtpVerificationBinding implements ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Index 0 is the root view that contains the include, and the header binding lands in slot
        // 3.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{3}, new int[]{R.layout.obremex_sdk_main_header});
    }

    public ForsaOtpVerificationFragment fragment;
    public ForsaOtpVerificationViewModel viewModel;
    public long dirtyFlags = -1L;

    public final MainHeaderBinding header;
    private final ClickListener submitListener = new ClickListener(1, 0, this);

    public ForsaOtpVerificationFragmentBinding(View view) {
        this(view, mapBindings(view, 4, sIncludes, null));
    }

    private ForsaOtpVerificationFragmentBinding(View view, Object[] bindings) {
        super(view, (EditText) bindings[1], (SDKCustomButton) bindings[2]);
        this.header = (MainHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 the fragment, 0x2 the view model, 0x4 a full rebind.
        if ((flags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.submitListener);
        }
        // Mask 0x5 is the fragment bit plus the full rebind bit. For example, the first pass has
        // flags 0x4, and 0x4 & 0x5 is nonzero, so the header receives the fragment even if it is
        // still null.
        if ((flags & 0x5L) != 0) {
            this.header.setFragment(this.fragment);
        }
        // Mask 0x6 is the view model bit plus the full rebind bit; when the view model is null,
        // the header keeps its earlier validation result.
        if ((flags & 0x6L) != 0 && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
        }
        executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if the header still has work, even when this binding's own flags are
        // clear.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    /** The confirm button: confirms the payment's reference with the OTP. */
    @Override
    public void onCallback(int callbackId) {
        if (this.viewModel != null && this.fragment.paymentMethod != null) {
            // Sends the payment method's key and the transaction reference held by the fragment,
            // together with the OTP exactly as typed.
            this.viewModel.verify(this.fragment.paymentMethod.key, this.fragment.transactionReference, this.otpInput.getText().toString());
        }
    }
}
