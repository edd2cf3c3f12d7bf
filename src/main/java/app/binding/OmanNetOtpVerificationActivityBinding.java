/*
 * Wires the activity version of the OmanNet OTP layout. The base class holds the code entry and
 * progress views, and this class keeps only the activity variable and the dirty bits. No view
 * takes a value from the activity, so a pass just clears the flags.
 */
package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity;

/**
 * Binding of obremex_sdk_activity_oman_net_otp_verification; the activity's OTP listener does the
 * work. Bits: 0x1 activity, 0x2 full rebind.
 */
public final class OmanNetOtpVerificationActivityBinding extends OmanNetOtpVerificationActivityBindingBase {
    public OmanNetOtpVerificationActivity activity;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public OmanNetOtpVerificationActivityBinding(View root) {
        // Three slots are mapped: the root, the OTP view and the progress bar, which the base
        // constructor reads in that order.
        super(root, mapBindings(root, 3, null, null));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
