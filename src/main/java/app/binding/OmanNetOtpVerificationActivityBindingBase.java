/*
 * Gives the activity layout the same two views as the fragment layout, so both bindings share one
 * set of fields.
 */
package app.binding;

import android.view.View;

/**
 * The views of obremex_sdk_activity_oman_net_otp_verification, the same as the sheet's OTP screen.
 */
public abstract class OmanNetOtpVerificationActivityBindingBase extends OmanNetOtpVerificationFragmentBindingBase {
    protected OmanNetOtpVerificationActivityBindingBase(View root, Object[] bindings) {
        super(root, bindings);
    }
}
