/*
 * Holds the OTP input and submit button views, plus the fragment and view model that the subclass
 * reads when it binds and handles clicks.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import otp.SouhoolaOtpVerificationViewModel;
import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpVerificationBindingBase extends ViewDataBinding {

    public final OtpTextView mOtpInput;
    public final SDKCustomButton mSubmitButton;
    public SouhoolaOtpVerificationFragment mFragment;
    public SouhoolaOtpVerificationViewModel mViewModel;

    public OtpVerificationBindingBase(DataBindingComponent component, View root, SDKCustomButton submitButton, OtpTextView otpInput) {
        // Passing 0 reserves no observed field slots, so no flow is registered at this level.
        super(component, root, 0);
        this.mSubmitButton = submitButton;
        this.mOtpInput = otpInput;
    }
}
