package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity;

/**
 * Binding of obremex_sdk_activity_oman_net_otp_verification; the activity's OTP listener does the
 * work. Bits: 0x1 activity, 0x2 full rebind.
 */
public final class OmanNetOtpVerificationActivityBinding extends OtpBinding {
    public OmanNetOtpVerificationActivity activity;
    public long dirtyFlags = -1L;

    public OmanNetOtpVerificationActivityBinding(View root) {
        super(root, G0.n_2.j(root, 3, null, null));
        r(root);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
