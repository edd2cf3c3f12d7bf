/*
 * Declares the Souhoola transaction summary binding's pay button and five text fields, plus the
 * fragment and view model that TransactionSummaryBindingImpl reads when binding and when the pay
 * button is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import summary.SouhoolaTransactionSummaryViewModel;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class SouhoolaTransactionSummaryBinding extends ViewDataBinding {
  public SouhoolaTransactionSummaryFragment fragment;
  public SouhoolaTransactionSummaryViewModel viewModel;

  public final SDKCustomButton payButton;

  public final TextView totalAmountText;

  public final TextView feesText;

  public final TextView discountText;

  public final TextView paymentTokenText;

  public final TextView installmentText;

  public SouhoolaTransactionSummaryBinding(DataBindingComponent component, View view, SDKCustomButton payButton, TextView totalAmountText, TextView feesText, TextView discountText, TextView paymentTokenText, TextView installmentText) {
    // Zero observed local field slots: the implementation reacts only to its own dirty bits, never
    // to a flow.
    super(component, view, 0);
    this.payButton = payButton;
    this.totalAmountText = totalAmountText;
    this.feesText = feesText;
    this.discountText = discountText;
    this.paymentTokenText = paymentTokenText;
    this.installmentText = installmentText;
  }
}
