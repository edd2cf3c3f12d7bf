/*
 * Holds the code-entry screen's header, subtitle, code input and submit button, plus the fragment
 * and view model its subclass reads when binding and on submit. Both variables are public and null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import androidx.databinding.ViewDataBinding;
import valuotp.ValuOtpVerificationViewModel;

/**
 * The views of the valU OTP screen (obremex_sdk_fragment_valu_otp_verification) and its variables,
 * the fragment and its view model.
 */
public abstract class ValuOtpVerificationBinding extends ViewDataBinding {
    public final MainHeaderBinding header;
    public final TextView subtitle;
    public final EditText otpInput;
    public final SDKCustomButton submitButton;
    public ValuOtpVerificationFragment fragment;
    public ValuOtpVerificationViewModel viewModel;

    protected ValuOtpVerificationBinding(Object component, View root, MainHeaderBinding header, TextView subtitle,
            EditText otpInput, SDKCustomButton submitButton) {
        super(component, root, 0);
        this.header = header;
        this.subtitle = subtitle;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
    }
}
