/*
 * Binds the Sympl payment screen: it passes the fragment to the included header, and the view
 * model's validation result, formatted amount and currency to the header and the amount header.
 * Bit 0x1 drives the fragment push (mask 0x5) and 0x2 the view-model reads (mask 0x6), while 0x4,
 * set by invalidateAll, covers both and also wires the two click listeners. Each pass consumes the
 * flags under the lock, updates this binding, then runs both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import sympl.SymplViewModel;
import app.validation.ValidationResult;

public final class SymplBindingImpl extends SymplBindingBase implements ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll() call replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public final MainHeaderBinding header;
  public final SummaryItemBindingBase amountHeader;
  public final LinearLayout instructionsLayout;

  public final ClickListener instructionsClick;
  public final ClickListener payClick;

  static {
    // Nine slots: 0 is the root ScrollView, 1 the LinearLayout hosting both includes, 4 a view
    // bound through IncludedLayoutBinding, and 7 and 8 the views mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The includes at indices 5 and 6 are cast to MainHeaderBinding and SummaryItemBindingBase.
    // Index 3 is the pay button and 2 is instructionsLayout; keep the arrays in step with these casts.
    sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"}, new int[]{5, 6}, new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_money_to_aman, 7);
    sViewsWithIds.put(R.id.link_copy_helper, 8);
  }

  public SymplBindingImpl(View view) {
    this(view, mapBindings(view, 9, sIncludes, sViewsWithIds));
  }

  private SymplBindingImpl(View view, Object[] bindings) {
    // Only the pay button goes to the base class; the other slots are cast and stored below.
    super(null, view, (SDKCustomButton) bindings[3]);
    this.payButton.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.header = (MainHeaderBinding) bindings[5];
    if (header != null) {
      setContainedBinding(header);
    }
    this.amountHeader = (SummaryItemBindingBase) bindings[6];
    if (amountHeader != null) {
      setContainedBinding(amountHeader);
    }
    {
        Object loadingView = bindings[4];
        if (loadingView != null) {
          IncludedLayoutBinding.bind((View) loadingView);
        }
    }
    this.instructionsLayout = (LinearLayout) bindings[2];
    this.instructionsLayout.setTag(null);
    setRootTag(view);
    // The ids tell the clicks apart: 1 belongs to instructionsLayout and 2 to payButton.
    this.instructionsClick = new ClickListener(1, 0, this);
    this.payClick = new ClickListener(2, 0, this);
    // This stays last because invalidateAll touches header and amountHeader, which are assigned
    // above.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and clearing in one step keeps any bit set during the pass for the next one.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    SymplFragment fragment = this.fragment;
    SymplViewModel viewModel = this.viewModel;
    String amountValue;
    ValidationResult validationResult;
    String currencyValue;

    long fragmentFlags = (dirtyFlags & 0x5L);
    long viewModelFlags = (dirtyFlags & 0x6L);
    // With a null viewModel the three values stay null and are still pushed, so the headers get no
    // amount or validation result.
    if (viewModelFlags != 0 && viewModel != null) {
        amountValue = viewModel.getFormattedAmount();
        validationResult = viewModel.getValidationResult();
        currencyValue = viewModel.currency;
    } else {
        amountValue = null;
        currencyValue = null;
        validationResult = null;
    }
    // Listeners are attached once per full rebind, since they depend on neither fragment nor
    // viewModel.
    if ((dirtyFlags & 0x4L) != 0) {
      this.payButton.setOnClickListener(payClick);
      instructionsLayout.setOnClickListener(instructionsClick);
    }
    if (fragmentFlags != 0L) {
      header.setFragment(fragment);
    }

    if (viewModelFlags != 0) {
      header.setValidationResult(validationResult);
      amountHeader.setAmount(amountValue);
      amountHeader.setCurrency(currencyValue);
    }
    // The includes run after receiving this pass's values, so they bind them in the same pass.
    executeBindingsOn(header);
    executeBindingsOn(amountHeader);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    amountHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when this binding has unread flags or either include's hasPendingBindings() is true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (amountHeader.hasPendingBindings()) {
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
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Included bindings share this binding's lifecycle owner.
    header.setLifecycleOwner(owner);
    amountHeader.setLifecycleOwner(owner);
  }
}
