/*
 * Binds the bank installment layout: it maps the inflated views and two included layouts, observes
 * the view model's selected-option StateFlow and enables the submit button only while an option is
 * selected. Changes arrive as bits in dirtyFlags: 0x1 comes from the flow observer and 0x8 from
 * invalidateAll, while 0x2 gates the fragment push to the header. executeBindings consumes the
 * bits, updates its own views, then forwards values to header and inputField and runs their
 * bindings. A submit click stores the selected tenure in the fragment's arguments and navigates.
 */
package app.binding;

import android.os.BaseBundle;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;

import installment.BankInstallmentViewModel;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import app.tenure.InstallmentOption;
import app.validation.ValidationResult;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BankInstallmentBindingImpl extends BankInstallmentBindingBase implements ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll() call replaces it with 0x8.
   */
  public long dirtyFlags = -1L;

  public final MainHeaderBinding header;
  public final SouhoolaInputFieldBinding inputField;

  public final ClickListener clickListener;

  static {
    // Eight view slots: slot 0, the root, hosts the two includes at slots 3 and 4, and the ids
    // below fill slots 5 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header", "obremex_sdk_edit_text"}, new int[]{3, 4}, new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_edit_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bank_select, 5);
    sViewsWithIds.put(R.id.tenure_info, 6);
    sViewsWithIds.put(R.id.tenure, 7);
  }

  public BankInstallmentBindingImpl(View view) {
    this(view, mapBindings(view, 8, sIncludes, sViewsWithIds));
  }

  /**
   * bindings holds the mapped views by slot: 1 is the submit button, 2 a view bound through
   * IncludedLayoutBinding, 3 and 4 the header and input-field bindings, 5 the spinner and 7 the
   * grid.
   */
  private BankInstallmentBindingImpl(View view, Object[] bindings) {
    super(null, view, (PowerSpinnerView) bindings[5], (GridView) bindings[7], (SDKCustomButton) bindings[1]);
    this.submitButton.setTag(null);
    this.header = (MainHeaderBinding) bindings[3];
    if (header != null) {
      setContainedBinding(header);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.inputField = (SouhoolaInputFieldBinding) bindings[4];
    if (inputField != null) {
      setContainedBinding(inputField);
    }
    {
        Object loadingView = bindings[2];
        if (loadingView != null) {
          IncludedLayoutBinding.bind((View) loadingView);
        }
    }
    setRootTag(view);
    this.clickListener = new ClickListener(1, 0, this);
    // invalidateAll dereferences header and inputField, so it must stay after both are assigned;
    // it also schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared in one locked step, so a change that lands while views are being
    // updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BankInstallmentFragment fragment = this.fragment;
    BankInstallmentViewModel viewModel = this.viewModel;

    ValidationResult validationResult = null;
    boolean submitEnabled = false;

    long optionFlags = (dirtyFlags & 0xdL);
    if (optionFlags != 0) {
        MutableStateFlow selectedOptionField;
        if(viewModel != null) {
            selectedOptionField = viewModel.selectedOption;
        } else {
            selectedOptionField = null;
        }
        // observe the selected option so the button state follows it
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedOptionField);
        // With no view model or no selected option, selectionMissing is true and the button ends
        // up disabled; for example, a null viewModel gives a null flow, then a null value, then
        // setEnabled(false).
        boolean selectionMissing = (selectedOptionField != null ? (InstallmentOption) selectedOptionField.getValue() : null) == null;

        if (optionFlags != 0) {
            dirtyFlags |= selectionMissing ? 0x20L : 0x10L;
        }
        submitEnabled = selectionMissing ^ true;
        // Read only for 0x4 or 0x8, the same mask that later pushes it to header.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            validationResult = viewModel.getValidationResult();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      submitButton.setEnabled(submitEnabled);
    }
    // On a full rebind only: empty hint, number input and a maximum length of 10.
    if ((dirtyFlags & 0x8L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      this.inputField.setHint("");
      this.inputField.setLabel(getRoot().getResources().getString(2131886306));
      this.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
      this.inputField.setMaxLength(10);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      header.setFragment(fragment);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      header.setValidationResult(validationResult);
    }
    // Children bind after their setters ran above, so they see this pass's fragment, validation
    // result and input settings.
    executeBindingsOn(header);
    executeBindingsOn(inputField);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops pending bits, yet loses nothing, because every mask
        // executeBindings tests (0xd, 0xc, 0x8, 0xa) includes 0x8.
        dirtyFlags = 0x8L;
    }
    header.invalidateAll();
    inputField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (inputField.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the slot in which executeBindings registers the selected-option
        // flow.
        return onChangeSelectedOption((StateFlow) object, index);
      default:
        return false;
    }
  }

  private boolean onChangeSelectedOption(StateFlow selectedOptionField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x1 falls inside 0xd, so the next pass re-reads the option and resets the button's
        // enabled state.
        dirtyFlags |= 0x1L;
      }
      // Returning true tells the binding library that the change matters, so it schedules a
      // rebind.
      return true;
    }
    return false;
  }

  @Override
  public void onCallback(int callbackId) {
    BankInstallmentFragment fragment = this.fragment;
    if(fragment != null) {
        BaseBundle arguments = fragment.getArguments();
        if(arguments != null) {
            // The option is read from the fragment's view model, not from this binding's viewModel
            // field.
            InstallmentOption selectedOption = (InstallmentOption) fragment.getViewModel().selectedOption.getValue();
            Integer tenure;
            if(selectedOption != null) {
                tenure = selectedOption.getTenure();
            } else {
                tenure = null;
            }

            // Kotlin's checkNotNull throws a NullPointerException when no option is selected, so
            // no missing tenure is ever written; executeBindings disables submitButton in that
            // state.
            Intrinsics.checkNotNull(tenure);
            arguments.putInt("tenureKey", tenure);
        }
        // Navigation happens even without arguments, passing null as its arguments.
        fragment.getNavController().navigate(2131297383, fragment.getArguments());
    }
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passing the owner on keeps the included bindings observing with the same lifecycle as this
    // one.
    header.setLifecycleOwner(owner);
    inputField.setLifecycleOwner(owner);
  }
}
