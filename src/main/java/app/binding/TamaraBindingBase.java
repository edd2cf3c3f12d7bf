package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import app.bindingcore.BindingBase;
import app.bindingcore.BindingComponent;
import app.payment.tamara.EmailValidationViewModel;

/**
 * Shared fields for the Tamara screen, laid out like the Tabby base. The fragment and view model
 * are assigned later and may be null.
 */
public abstract class TamaraBindingBase extends BindingBase {

   public final SDKCustomButton button;
   public final CountryCodePicker countryCodePicker;
   public TamaraFragment fragment;
   public final InputFieldBinding mobileInput;
   public final TextView emailError;
   public final TextView mobileNumberError;
   public final EditText mobileNumberInput;
   public EmailValidationViewModel viewModel;


   public TamaraBindingBase(BindingComponent component, View root, SDKCustomButton button, CountryCodePicker countryCodePicker, InputFieldBinding input, TextView emailError, TextView mobileNumberError, EditText mobileNumberInput) {
      // Three observable local fields, ids 0 to 2.
      super(component, root, 3);
      this.button = button;
      this.countryCodePicker = countryCodePicker;
      this.mobileInput = input;
      this.emailError = emailError;
      this.mobileNumberError = mobileNumberError;
      this.mobileNumberInput = mobileNumberInput;
   }
}
