/*
 * Declares the abstract binding for an OTP screen: it keeps the OTP entry view, the subtitle text
 * view and a plain otpText string that OtpSubtitleBinding formats into the subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.aabhasjindal.otptextview.OtpTextView;

public abstract class BaseOtpBinding extends ViewDataBinding {

    public final OtpTextView otpInput;

    public final TextView subtitleText;

    public String otpText;

    public BaseOtpBinding(DataBindingComponent component, View root, OtpTextView otpInput, TextView subtitle) {
        super(component, root, 0);
        this.otpInput = otpInput;
        this.subtitleText = subtitle;
    }
}
