/*
 * Binds the Souhoola transaction summary: from the view model it builds labelled strings for the
 * total, the value shown as fees, the down payment, the financed amount and the installment. It
 * hides the fees row unless that value is positive, and forwards amount, currency and validation
 * result to the included header and total-amount layouts. Bit 0x1 drives the fragment push to the
 * header and 0x2 the view-model block, while 0x4 from invalidateAll covers both and wires the pay
 * button. A pay click marks the view model as loading and launches a payment-token request in the
 * view model's scope.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import options.OptionItem;
import app.payment.PaymentMethod;
import app.request.PaymentTokenRequest;
import app.souhoola.PaymentTokenJob;
import summary.SouhoolaTransactionSummaryViewModel;
import app.validation.ValidationResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransactionSummaryBindingImpl extends SouhoolaTransactionSummaryBinding implements ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Starts at -1, but the constructor's final invalidateAll() call overwrites it with 0x4 before any rebind
   * reads it.
   */
  public long dirtyFlags = -1L;

  public final MainHeaderBinding header;
  public final TotalAmountBinding totalAmount;

  public final ConstraintLayout feesLayout;

  public final ClickListener clickListener;

  static {
    // Eleven slots: the root at slot 0 hosts the header and total-amount includes at slots 9 and
    // 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header", "obremex_sdk_total_amount"}, new int[]{9, 10}, new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_total_amount});
  }

  public TransactionSummaryBindingImpl(View view) {
    this(view, mapBindings(view, 11, sIncludes, null));
  }

  private TransactionSummaryBindingImpl(View view, Object[] bindings) {
    // Slot order differs from argument order: slot 7 is the pay button, 6 the total, 2 the fees, 3
    // the discount, 4 the payment token and 5 the installment text, while slot 1 is feesLayout and
    // slot 8 a view bound through IncludedLayoutBinding.
    super(null, view, (SDKCustomButton) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.payButton.setTag(null);
    this.header = (MainHeaderBinding) bindings[9];
    if (header != null) {
      setContainedBinding(header);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.totalAmount = (TotalAmountBinding) bindings[10];
    if (totalAmount != null) {
      setContainedBinding(totalAmount);
    }
    {
        Object loadingView = bindings[8];
        if (loadingView != null) {
          IncludedLayoutBinding.bind((View) loadingView);
        }
    }
    this.feesLayout = (ConstraintLayout) bindings[1];
    this.feesLayout.setTag(null);
    this.totalAmountText.setTag(null);
    this.feesText.setTag(null);
    this.discountText.setTag(null);
    this.paymentTokenText.setTag(null);
    this.installmentText.setTag(null);
    setRootTag(view);
    this.clickListener = new ClickListener(1, 0, this);
    // invalidateAll calls into header and totalAmount, so it must follow their assignment.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step keeps any bit set during the pass for the
    // next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SouhoolaTransactionSummaryFragment fragment = this.fragment;
    SouhoolaTransactionSummaryViewModel viewModel = this.viewModel;

    String currencyValue;
    String discountValue;
    String formattedAmount;
    String formattedFees;
    String formattedPaymentToken;
    String formattedTotal;
    String formattedInstallment;
    boolean discountEmpty;
    int feesVisibility;
    ValidationResult validationResult;

    // bits 1 and 2: view model changed or full rebind
    long viewModelFlags = (dirtyFlags & 0x6L);
    if (viewModelFlags != 0) {
        // totalValue stays 0.0 without a selected installment, so the total line then ends in 0.0.
        double totalValue = 0.0D;
        double fees;
        OptionItem selectedInstallment;
        String paymentTokenValue;
        if (viewModel != null) {
            // The value named fees here comes from discountAmount, and it feeds both feesText and
            // the fees row's visibility.
            fees = viewModel.discountAmount;
            currencyValue = viewModel.currency;
            selectedInstallment = viewModel.installmentPlan;
            validationResult = viewModel.getValidationResult();
            discountValue = viewModel.downPayment;
            formattedAmount = viewModel.formatAmount();
            paymentTokenValue = viewModel.financedAmount;
        } else {
            fees = 0.0D;
            paymentTokenValue = null;
            currencyValue = null;
            selectedInstallment = null;
            discountValue = null;
            formattedAmount = null;
            validationResult = null;
        }
        // Only fees strictly above zero make feesLayout VISIBLE. A fee of 0.0 or below, or a null
        // viewModel, gives GONE.
        boolean hasFees = fees > 0.0D;
        // Example: fees 2.5 gives "( - )" plus the label resource plus " 2.5", and since 2.5 > 0
        // the row is VISIBLE and bit 0x40 is set.
        formattedFees = "( - )" + feesText.getResources().getString(2131886354) + " " + fees;
        formattedPaymentToken = paymentTokenText.getResources().getString(2131886354) + " " + paymentTokenValue;
        if (viewModelFlags != 0) {
            dirtyFlags |= hasFees ? 0x40L : 0x20L;
        }
        int installmentAmount;
        if (selectedInstallment != null) {
            totalValue = selectedInstallment.getTotalAmount();
            installmentAmount = selectedInstallment.getInstallmentAmount();
        } else {
            installmentAmount = 0;
        }
        // A null down payment counts as not empty, so it takes the 0x8 path and is concatenated as
        // it stands.
        if (discountValue != null) {
            discountEmpty = discountValue.isEmpty();
        } else {
            discountEmpty = false;
        }

        // Exactly one of 0x10 (empty) and 0x8 (not empty) is set, and it decides how
        // formattedDiscount is built below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (discountEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        feesVisibility = hasFees ? View.VISIBLE : View.GONE;
        String doubleToString = Double.toString(totalValue);
        // Example: installmentAmount 500 yields the label resource, then " 500 ", then a second
        // string resource appended.
        String installmentFormatted = installmentText.getResources().getString(2131886354) + " " + installmentAmount;
        // Double.toString prints the total with a decimal part, so 1200 appears as 1200.0.
        formattedTotal = totalAmountText.getResources().getString(2131886354) + " " + doubleToString;
        formattedInstallment = new StringBuilder(installmentFormatted + " ").append(installmentText.getResources().getString(2131886355)).toString();
    } else {
        formattedFees = null;
        formattedPaymentToken = null;
        formattedInstallment = null;
        currencyValue = null;
        feesVisibility = 0;
        formattedTotal = null;
        discountValue = null;
        formattedAmount = null;
        discountEmpty = false;
        validationResult = null;
    }
    String formattedDiscount;
    // Example: downPayment "150" sets 0x8 and gives the label resource plus " 150".
    if ((dirtyFlags & 0x8L) != 0L) {
        formattedDiscount = discountText.getResources().getString(2131886354) + " " + discountValue;
    } else {
        formattedDiscount = null;
    }

    viewModelFlags = (dirtyFlags & 0x6L);
    if (viewModelFlags != 0) {
        // An empty down payment is shown as the label resource plus " 0" instead of an empty
        // value.
        if (discountEmpty) {
            formattedDiscount = discountText.getResources().getString(2131886354) + " 0";
        }
    }
    else {
        formattedDiscount = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.payButton.setOnClickListener(clickListener);
    }
    // Mask 0x5: header receives the fragment on bit 0x1 or on a full rebind.
    if ((dirtyFlags & 0x5L) != 0L) {
      header.setFragment(fragment);
    }

    // All text, visibility and include values derived from the view model are pushed together, and
    // only when 0x2 or 0x4 was set.
    if (viewModelFlags != 0) {
      header.setValidationResult(validationResult);
      totalAmount.setAmount(formattedAmount);
      totalAmount.setCurrency(currencyValue);
      this.feesLayout.setVisibility(feesVisibility);
      TextViewBindingAdapter.setText(totalAmountText, formattedTotal);
      TextViewBindingAdapter.setText(feesText, formattedFees);
      TextViewBindingAdapter.setText(discountText, formattedDiscount);
      TextViewBindingAdapter.setText(paymentTokenText, formattedPaymentToken);
      TextViewBindingAdapter.setText(installmentText, formattedInstallment);
    }
    // The includes bind after their setters ran above, so they see this pass's values.
    executeBindingsOn(header);
    executeBindingsOn(totalAmount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    header.invalidateAll();
    totalAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when this binding has unread flags or either include's hasPendingBindings() is true.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (totalAmount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
    // No local fields are observed, so every notification is refused.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void onCallback(int callbackId) {
    SouhoolaTransactionSummaryFragment fragment = this.fragment;

    // With no fragment set, a click does nothing. A null paymentMethod throws
    // Kotlin's UninitializedPropertyAccessException.
    if(fragment != null) {
        // The view model comes from the fragment, not from this binding's field.
        SouhoolaTransactionSummaryViewModel viewModel = fragment.getViewModel();
        PaymentMethod paymentMethod = fragment.paymentMethod;
        if(paymentMethod == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
            throw null;
        }

        // The payment method's key becomes the token sent in the request.
        String paymentToken = paymentMethod.key;
        Boolean loading = Boolean.TRUE;
        MutableStateFlow loadingField = viewModel.loading;
        // loading is set to true before the coroutine is launched, and nothing in this method sets
        // it back.
        loadingField.setValue(loading);
        PaymentTokenRequest paymentTokenReq = new PaymentTokenRequest(paymentToken);
        // The coroutine is launched on the view model's scope with no extra context and the
        // default start, so it is scheduled at once and its lifetime follows the view model.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentTokenJob(viewModel, paymentTokenReq, null));
    }
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    header.setLifecycleOwner(owner);
    // Included bindings share this binding's lifecycle owner.
    totalAmount.setLifecycleOwner(owner);
  }
}
