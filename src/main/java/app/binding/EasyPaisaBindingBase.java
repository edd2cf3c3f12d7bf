/*
 * Holds the views and variables shared by the EasyPaisa screen binding: the submit button, the two
 * input includes, and the fragment and view model, which the constructor leaves null.
 */
package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import easypaisa.EasyPaisaViewModel;

public abstract class EasyPaisaBindingBase extends ViewDataBinding {

   public final SDKCustomButton button;
   public EasyPaisaFragment fragment;
   public final SouhoolaInputFieldBinding mobileInput;
   public final SouhoolaInputFieldBinding nationalIdInput;
   public EasyPaisaViewModel viewModel;


   public EasyPaisaBindingBase(DataBindingComponent component, View root, SDKCustomButton button, SouhoolaInputFieldBinding nationalIdInput, SouhoolaInputFieldBinding mobileInput) {
      // Declares four observable local fields, matching the ids 0 to 3 that onFieldChange handles.
      super(component, root, 4);
      this.button = button;
      this.nationalIdInput = nationalIdInput;
      this.mobileInput = mobileInput;
   }
}
