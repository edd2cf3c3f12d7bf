/*
 * Declares the abstract binding for the post-pay form: the submit button, country picker, phone
 * input, title texts and two error texts, together with the included e-mail input binding. The
 * view model and fragment references are plain fields here. ObserverCallback with switchId 0 reads
 * emailLayout and viewModel from an instance of the implementing class.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import postpay.PostPayViewModel;

public abstract class BasePostPayBinding extends ViewDataBinding {
    public final SDKCustomButton submitButton;

    public final CountryCodePicker countryPicker;

    /**
     * The e-mail part. ObserverCallback case 0 copies its mText into viewModel.phoneFlow.
     */
    public final EmailInputBinding emailLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final EditText phoneInput;

    /** Shown while the e-mail or the mobile number is invalid. */
    public final TextView emailError;

    public final TextView mobileNumberError;

    /**
     * Read by ObserverCallback case 0, which drops the copied text while this is null.
     */
    public PostPayViewModel viewModel;

    public PostPayFragment fragment;

    public BasePostPayBinding(DataBindingComponent component, View root, SDKCustomButton submitButton, CountryCodePicker countryPicker, EmailInputBinding emailLayout, TextView titleText, TextView subtitleText, EditText phoneInput, TextView emailError, TextView mobileNumberError) {
        // Three observable local field slots are reserved for the implementing class.
        super(component, root, 3);
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneInput = phoneInput;
        this.emailError = emailError;
        this.mobileNumberError = mobileNumberError;
    }
}
