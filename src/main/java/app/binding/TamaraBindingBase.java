/*
 * Holds the views and variables for a Tamara screen binding: the submit button, the country code
 * picker, the email include, two error labels, the mobile number EditText and a consent checkbox.
 * The fragment and the EmailValidationViewModel are mutable fields that the constructor leaves
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.payment.tamara.EmailValidationViewModel;

public abstract class TamaraBindingBase extends ViewDataBinding {

   public final SDKCustomButton button;
   public final CountryCodePicker countryCodePicker;
   public TamaraFragment fragment;
   public final SouhoolaInputFieldBinding emailInput;
   public final TextView emailError;
   public final TextView mobileNumberError;
   public final EditText mobileNumberInput;
   /** The buyer's consent, which the submit button waits for. */
   public final CheckBox consentView;
   /**
    * Typed as EmailValidationViewModel, the class whose static isValidEmail check the Tabby click
    * handler also calls.
    */
   public EmailValidationViewModel viewModel;


   public TamaraBindingBase(DataBindingComponent component, View root, SDKCustomButton button, CountryCodePicker countryCodePicker, SouhoolaInputFieldBinding emailInput, TextView emailError, TextView mobileNumberError, EditText mobileNumberInput, CheckBox consentView) {
      // Declares three observable local fields, the same count as the Tabby base binding.
      super(component, root, 3);
      this.button = button;
      this.countryCodePicker = countryCodePicker;
      this.emailInput = emailInput;
      this.emailError = emailError;
      this.mobileNumberError = mobileNumberError;
      this.mobileNumberInput = mobileNumberInput;
      this.consentView = consentView;
   }
}
