/*
 * Declares the Sympl screen binding's pay button, plus the fragment and view model fields that
 * SymplBindingImpl reads in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import sympl.SymplViewModel;

import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class SymplBindingBase extends ViewDataBinding {
  public SymplFragment fragment;
  public SymplViewModel viewModel;

  public final SDKCustomButton payButton;

  public SymplBindingBase(DataBindingComponent component, View view, SDKCustomButton payButton) {
    // No observed local field slots are reserved.
    super(component, view, 0);
    this.payButton = payButton;
  }
}
