/*
 * Holds the two views that both OmanNet OTP bindings share, taking them from fixed slots of the
 * mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The views of an OmanNet OTP layout: the code entry and the progress shown while it is checked.
 */
public abstract class OmanNetOtpVerificationFragmentBindingBase extends ViewDataBinding {
    public final OtpTextView otpView;
    public final ProgressBar progress;

    protected OmanNetOtpVerificationFragmentBindingBase(View root, Object[] bindings) {
        // The 0 means this binding has no local observable fields.
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot 1 must hold an OtpTextView and slot 2 a ProgressBar; any other view there makes the
        // cast throw ClassCastException.
        this.otpView = (OtpTextView) bindings[1];
        this.otpView.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
    }
}
