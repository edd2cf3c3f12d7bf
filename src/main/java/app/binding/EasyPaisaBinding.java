/*
 * Binds the EasyPaisa payment screen. The screen is a scrolling layout with a header, an amount
 * summary, two numeric edit-text includes for the national ID and the mobile number, and a submit
 * button. Changes to the view model's nationalIdState and mobileNumberState, observed through
 * local fields 0 and 1, set dirty bits. executeBindings reads and clears those bits under the
 * instance lock, pushes the state into the inputs and then rebinds the children. The two
 * InputSyncListener fields are attached as the inputs' inverse listeners, and a button click
 * reaches onCallback, which builds an EasyPaisaRequest and submits it through the view model.
 */
package app.binding;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.EasyPaisaFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.ViewDataBindingKtx;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.include.IncludedLayoutBinding;
import app.payment.PaymentMethod;
import easypaisa.EasyPaisaViewModel;
import app.payment.easypaisa.SubmitRequest;
import app.payment.easypaisa.request.EasyPaisaCustomer;
import app.payment.easypaisa.request.EasyPaisaRequest;
import flow.MutableStateField;
import coroutines.CoroutineLauncher;
import app.validation.ValidationResult;

public final class EasyPaisaBinding extends EasyPaisaBindingBase implements ClickHandler {

   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
   /**
    * These hold the listeners installed by the previous full rebind and are null until
    * executeBindings has run once. Each is passed as the old listener so setBindingInverseListener
    * can swap it out.
    */
   public InputSyncListener oldMobileListener;
   public InputSyncListener oldNationalIdListener;
   /**
    * Index 0 makes onChange write to nationalIdState, and index 1 makes it write to
    * mobileNumberState.
    */
   public final InputSyncListener nationalIdListener = new InputSyncListener(this, 0);
   public final InputSyncListener mobileListener = new InputSyncListener(this, 1);
   /**
    * Bits 0x1 and 0x2 follow the national ID and mobile state fields, 0x10 gates the fragment,
    * 0x20 gates the view-model values and 0x40 means a full rebind. The constructor's
    * invalidateAll replaces the initial -1 with 0x40.
    */
   public long mDirtyFlags = -1L;
   public final MainHeaderBinding header;
   public final SummaryItemBindingBase amountHeader;
   /**
    * Set as the button's click listener on a full rebind; onCallback ignores the source id it
    * receives.
    */
   public final ClickListener mCallback;

   static {
      // Registers the header, amount header and two edit-text layouts as includes of the view in
      // slot 1, placing them in slots 4, 5, 6 and 7 in that order. Slots 6 and 7 are therefore
      // both edit-text bindings.
      sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text",
            "obremex_sdk_edit_text"}, new int[]{4, 5, 6, 7},
            new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                  com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text, com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
   }

   public EasyPaisaBinding(View view) {
      // mapBindings walks the view tree once and fills an eight-element array indexed by slot,
      // which the private constructor then unpacks.
      this(view, mapBindings(view, 8, sIncludes, null));
   }

   private EasyPaisaBinding(View view, Object[] bindings) {
      // Slot 7 is passed as nationalIdInput and slot 6 as mobileInput, matching the base
      // constructor's parameter order.
      super(null, view, (SDKCustomButton) bindings[2], (SouhoolaInputFieldBinding) bindings[7], (SouhoolaInputFieldBinding) bindings[6]);
      this.button.setTag(null);
      ViewDataBinding nationalId = this.nationalIdInput;
      if (nationalId != null) {
         // Marks the include as contained by this binding, as is done for every child kept below.
         setContainedBinding(nationalId);
      }
      ViewDataBinding mobile = this.mobileInput;
      if (mobile != null) {
         setContainedBinding(mobile);
      }
      ((ScrollView) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.header = (MainHeaderBinding) bindings[4];
      if (this.header != null) {
         setContainedBinding(this.header);
      }
      this.amountHeader = (SummaryItemBindingBase) bindings[5];
      if (this.amountHeader != null) {
         setContainedBinding(this.amountHeader);
      }
      Object divider = bindings[3];
      if (divider != null) {
         // Slot 3 gets a binding of its own, but no field keeps it.
         IncludedLayoutBinding.bind((View) divider);
      }
      this.setRootTag(view);
      this.mCallback = new ClickListener(1, 0, this);
      // Runs last so every field above, including mCallback, exists before the first rebind is
      // requested.
      this.invalidateAll();
   }

   @Override
   public final void onCallback(int sourceId) {
      // Clicks made while no fragment is set are ignored.
      EasyPaisaFragment easyPaisaFragment = this.fragment;
      if (easyPaisaFragment != null) {
         EasyPaisaViewModel easyPaisaViewModel = easyPaisaFragment.getViewModel();
         // Both values are read from the edit texts in the fragment's own binding, not from the
         // view model's state fields.
         String mobileNumber = easyPaisaFragment.getBinding().mobileInput.mEditText.getText().toString();
         String nationalId = easyPaisaFragment.getBinding().nationalIdInput.mEditText.getText().toString();
         PaymentMethod paymentMethod = easyPaisaFragment.paymentMethod;
         String paymentKey;
         if (paymentMethod != null) {
            paymentKey = paymentMethod.key;
         } else {
            paymentKey = null;
         }
         // Throws if the fragment has no payment method or its key is null, so in that case
         // loading is never switched on.
         Intrinsics.checkNotNull(paymentKey);
         Boolean trueValue = Boolean.TRUE;
         MutableStateField<Boolean> loadingFlow = easyPaisaViewModel.loadingState;
         // Loading is switched on before the coroutine starts. The submit coroutine runs in the
         // view model's viewModelScope, so it is cancelled when the view model is cleared.
         loadingFlow.setValue(trueValue);
         // The mobile number fills both of the first two customer fields.
         EasyPaisaRequest request = new EasyPaisaRequest(paymentKey, new EasyPaisaCustomer(mobileNumber, mobileNumber, nationalId));
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(easyPaisaViewModel), null, null, new SubmitRequest(easyPaisaViewModel, request, null), 3);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing the flags under the lock means a change reported during the rebind
         // sets fresh bits for the next pass instead of being lost.
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      EasyPaisaFragment easyPaisaFragment = this.fragment;
      EasyPaisaViewModel easyPaisaViewModel = this.viewModel;
      long fragmentFlags = 0x50L & flags;
      MutableStateField<String> mobileNumberState = null;
      MutableStateField<String> nationalIdState;
      ValidationResult validationResult;
      String amount;
      String currency;

      // 0x63 is the union of 0x01, 0x02, 0x20 and 0x40, and the state reads are skipped when none
      // of these is set. Example: right after invalidateAll the flags are 0x40, so every branch
      // below runs.
      if ((0x63L & flags) != 0L) {
         if ((flags & 0x60L) != 0L && easyPaisaViewModel != null) {
            validationResult = easyPaisaViewModel.getValidationResult();
            currency = easyPaisaViewModel.currency;
            amount = easyPaisaViewModel.formatAmount();
         } else {
            currency = null;
            amount = null;
            validationResult = null;
         }
         if ((flags & 0x61L) != 0L) {
            if (easyPaisaViewModel != null) {
               nationalIdState = easyPaisaViewModel.nationalIdState;
            } else {
               nationalIdState = null;
            }
            // Points slot 0 at nationalIdState, or clears the slot when the state is null, so
            // later emissions reach onFieldChange with local id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nationalIdState);
            if (nationalIdState != null) {
               nationalIdState.getValue();
            }
         } else {
            nationalIdState = null;
         }
         if ((flags & 0x62L) != 0L) {
            if (easyPaisaViewModel != null) {
               mobileNumberState = easyPaisaViewModel.mobileNumberState;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mobileNumberState);
            if (mobileNumberState != null) {
               mobileNumberState.getValue();
            }
         }
      } else {
         nationalIdState = null;
         amount = null;
         currency = null;
         validationResult = null;
      }
      long initialFlags = 0x40L & flags;
      // Only a full rebind wires the click listener, labels, input types, length limits and
      // inverse listeners; ordinary state changes skip this block.
      if (initialFlags != 0L) {
         this.button.setOnClickListener(this.mCallback);
         this.nationalIdInput.setLabel(getRoot().getResources().getString(2131886322));
         // The national ID is limited to 6 digits and the mobile number to 10.
         this.nationalIdInput.setInputType(InputType.TYPE_CLASS_NUMBER);
         this.nationalIdInput.setMaxLength(6);
         setBindingInverseListener(this.nationalIdInput, this.oldNationalIdListener, this.nationalIdListener);
         this.mobileInput.setLabel(getRoot().getResources().getString(2131886321));
         this.mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
         this.mobileInput.setMaxLength(10);
         setBindingInverseListener(this.mobileInput, this.oldMobileListener, this.mobileListener);
      }

      if ((flags & 0x61L) != 0L) {
         // The input binding receives the state field itself, not its current value.
         this.nationalIdInput.setText(nationalIdState);
      }

      if ((flags & 0x62L) != 0L) {
         this.mobileInput.setText(mobileNumberState);
      }

      if (fragmentFlags != 0L) {
         this.header.setFragment(easyPaisaFragment);
      }

      // The header's validation result and the amount and currency refresh together on bit 0x20 or
      // a full rebind. With no view model, all three are set to null.
      if ((flags & 0x60L) != 0L) {
         this.header.setValidationResult(validationResult);
         this.amountHeader.setAmount(amount);
         this.amountHeader.setCurrency(currency);
      }

      if (initialFlags != 0L) {
         // Recorded after the swaps above, so the next full rebind removes these listeners before
         // installing them again.
         this.oldNationalIdListener = this.nationalIdListener;
         this.oldMobileListener = this.mobileListener;
      }

      // The children rebind last, after their variables have been set above.
      executeBindingsOn(this.header);
      executeBindingsOn(this.amountHeader);
      executeBindingsOn(this.mobileInput);
      executeBindingsOn(this.nationalIdInput);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Checks this binding's own dirty bits under the lock, then each of the four child bindings
      // in turn, returning true at the first one that is pending.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.header.hasPendingBindings()) {
         return true;
      } else if (this.amountHeader.hasPendingBindings()) {
         return true;
      } else if (this.mobileInput.hasPendingBindings()) {
         return true;
      } else if (this.nationalIdInput.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the flags with the full-rebind bit 0x40 rather than ORing it in, then
         // invalidates every child before scheduling a rebind.
         this.mDirtyFlags = 64L;
      }
      this.header.invalidateAll();
      this.amountHeader.invalidateAll();
      this.mobileInput.invalidateAll();
      this.nationalIdInput.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // With field id 0, local fields 0, 1, 2 and 3 map to bits 0x1, 0x2, 0x4 and 0x8. Any other
      // pair returns false and leaves the flags unchanged.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is pushed to all four children as well, so their observers follow the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
      this.amountHeader.setLifecycleOwner(lifecycleOwner);
      this.mobileInput.setLifecycleOwner(lifecycleOwner);
      this.nationalIdInput.setLifecycleOwner(lifecycleOwner);
   }
}
