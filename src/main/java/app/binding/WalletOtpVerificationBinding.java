/*
 * Base of the wallet OTP screen's binding: it holds no views of its own and gives ViewDataBinding
 * the root with no local observable fields.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The wallet OTP screen's binding: it shows the SDK header only. */
public abstract class WalletOtpVerificationBinding extends ViewDataBinding {
    public WalletOtpVerificationBinding(View root) {
        super(null, root, 0);
    }
}
