/*
 * Binds the success screen: it shows the view model's formatted amount and currency in the
 * included total-amount layout, sets that layout's title and the done button's click listener on a
 * full rebind, and asks the fragment to finish when done is clicked. Bit 0x4 comes from
 * invalidateAll, and mask 0x5 controls the amount push. executeBindings ends by running the
 * include's own bindings in the same pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.result.success.SuccessFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import app.ui.base.AmountViewModel;

public final class SuccessBindingImpl extends SuccessBindingBase implements ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Starts at -1, but the constructor's invalidateAll() call replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public final TotalAmountBinding totalAmount;

  public final ClickListener clickListener;

  static {
    // Five slots: the include is hosted by the LinearLayout at slot 1 and lands at slot 4, and no
    // views are mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"obremex_sdk_total_amount"}, new int[]{4}, new int[]{R.layout.obremex_sdk_total_amount});
  }

  public SuccessBindingImpl(View view) {
    this(view, mapBindings(view, 5, sIncludes, null));
  }

  /**
   * Slot 0 is the container, slot 2 the done button and slot 3 a view bound through
   * IncludedLayoutBinding.
   */
  private SuccessBindingImpl(View view, Object[] bindings) {
    super(null, view, (LinearLayout) bindings[0], (SDKCustomButton) bindings[2]);
    this.container.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.totalAmount = (TotalAmountBinding) bindings[4];
    if (totalAmount != null) {
      setContainedBinding(totalAmount);
    }
    {
        Object successMark = bindings[3];
        if (successMark != null) {
          IncludedLayoutBinding.bind((View) successMark);
        }
    }
    this.doneButton.setTag(null);
    setRootTag(view);
    this.clickListener = new ClickListener(1, 0, this);
    // This must come after totalAmount is assigned, since invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The SuccessViewModel field is read through AmountViewModel, which supplies currency and
    // formatAmount.
    AmountViewModel viewModel = this.viewModel;
    String amountValue;
    String currencyValue;

    long viewModelFlags = (dirtyFlags & 0x5L);
    // A null viewModel still pushes nulls to the include when 0x1 or 0x4 is set.
    if (viewModelFlags != 0 && viewModel != null) {
        currencyValue = viewModel.currency;
        amountValue = viewModel.formatAmount();
    } else {
        currencyValue = null;
        amountValue = null;
    }

    if (viewModelFlags != 0) {
      totalAmount.setAmount(amountValue);
      totalAmount.setCurrency(currencyValue);
    }
    // The title and click listener are set only on a full rebind. Writing totalAmount.title directly
    // bypasses any setter, so its 0x1 flag is raised by hand under totalAmount's own lock.
    if ((dirtyFlags & 0x4L) != 0) {
      // sets the included layout's title and requests its rebind
      totalAmount.title = getRoot().getResources().getString(2131886449);
      synchronized (totalAmount) {
        totalAmount.mDirtyFlags |= 0x1L;
      }
      totalAmount.notifyPropertyChanged(57);
      totalAmount.requestRebind();
      this.doneButton.setOnClickListener(clickListener);
    }
    // Runs totalAmount's pending bits now, including the title flag raised just above.
    executeBindingsOn(totalAmount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    totalAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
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
    SuccessFragment fragment = this.fragment;
    // A null fragment makes the click do nothing.
    if(fragment != null) {
        fragment.finishSuccessfully();
    }
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    totalAmount.setLifecycleOwner(owner);
  }
}
