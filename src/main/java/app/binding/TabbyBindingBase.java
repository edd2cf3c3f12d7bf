/*
 * Holds the views and variables shared by the Tabby screen binding: the submit button, the country
 * code picker, the email include, the two error labels and the mobile number EditText. The view
 * fields are fixed at construction, while the fragment and view model stay mutable and start out
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import tabby.TabbyViewModel;

public abstract class TabbyBindingBase extends ViewDataBinding {

    public final SDKCustomButton button;
    public final CountryCodePicker countryCodePicker;
    public TabbyFragment fragment;
    public final SouhoolaInputFieldBinding emailInput;
    public final TextView emailError;
    public final TextView mobileNumberError;
    public final EditText mobileNumberInput;
    public TabbyViewModel viewModel;


    public TabbyBindingBase(DataBindingComponent component, View root, SDKCustomButton button, CountryCodePicker countryCodePicker, SouhoolaInputFieldBinding emailInput, TextView emailError, TextView mobileNumberError, EditText mobileNumberInput) {
        // Declares three observable local fields, matching the ids 0 to 2 that onFieldChange
        // handles.
        super(component, root, 3);
        this.button = button;
        this.countryCodePicker = countryCodePicker;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.mobileNumberError = mobileNumberError;
        this.mobileNumberInput = mobileNumberInput;
    }
}
