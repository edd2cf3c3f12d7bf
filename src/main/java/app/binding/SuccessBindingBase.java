/*
 * Declares the success screen binding's container and done button, plus the fragment that
 * SuccessBindingImpl calls on click and the view model whose amount and currency it shows.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import success.SuccessViewModel;

import com.obremex.obremex_sdk.ui.result.success.SuccessFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class SuccessBindingBase extends ViewDataBinding {
  public SuccessFragment fragment;
  public SuccessViewModel viewModel;

  public final LinearLayout container;

  public final SDKCustomButton doneButton;

  public SuccessBindingBase(DataBindingComponent component, View view, LinearLayout container, SDKCustomButton doneButton) {
    // No observed local field slots are reserved.
    super(component, view, 0);
    this.container = container;
    this.doneButton = doneButton;
  }
}
