/*
 * Abstract holder for the OTP screen's two views, which the concrete binding fills from its slots
 * 1 and 2; it passes no component and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/** The views of the Forsa OTP screen: the OTP input and the confirm button. */
public abstract class ForsaOtpVerificationBinding extends ViewDataBinding {
    public final EditText otpInput;
    public final SDKCustomButton submitButton;

    public ForsaOtpVerificationBinding(View root, EditText otpInput, SDKCustomButton submitButton) {
        super(null, root, 0);
        this.otpInput = otpInput;
        this.submitButton = submitButton;
    }
}
