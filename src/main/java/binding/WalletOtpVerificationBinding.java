package binding;

import android.view.View;

/** The wallet OTP screen's binding: it shows the SDK header only. */
public abstract class WalletOtpVerificationBinding extends G0.n_2 {
    public WalletOtpVerificationBinding(View root) {
        super(null, root, 0);
    }
}
