package bindings;

import android.view.View;
import android.widget.EditText;

import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/** The views of the Forsa OTP screen: the OTP input and the confirm button. */
public abstract class ForsaOtpVerificationBinding extends G0.n_2 {
    public final EditText otpInput;
    public final SDKCustomButton submitButton;

    public ForsaOtpVerificationBinding(View root, EditText otpInput, SDKCustomButton submitButton) {
        super(null, root, 0);
        this.otpInput = otpInput;
        this.submitButton = submitButton;
    }
}
