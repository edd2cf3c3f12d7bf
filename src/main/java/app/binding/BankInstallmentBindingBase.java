/*
 * Declares the views and bindable variables of the bank installment screen: a spinner, a tenure
 * grid and a submit button, plus the fragment and viewModel references that
 * BankInstallmentBindingImpl reads in executeBindings and in its click callback.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import installment.BankInstallmentViewModel;

import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class BankInstallmentBindingBase extends ViewDataBinding {
  public BankInstallmentFragment fragment;
  public BankInstallmentViewModel viewModel;

  public final PowerSpinnerView installmentSpinner;

  public final GridView tenureGrid;

  public final SDKCustomButton submitButton;

  public BankInstallmentBindingBase(DataBindingComponent component, View view, PowerSpinnerView installmentSpinner, GridView tenureGrid, SDKCustomButton submitButton) {
    // The final 1 reserves one observed local field slot, which the implementation uses as id 0
    // for the selected-option flow.
    super(component, view, 1);
    this.installmentSpinner = installmentSpinner;
    this.tenureGrid = tenureGrid;
    this.submitButton = submitButton;
  }
}
