/*
 * Binds the Tabby payment screen: a header, an amount summary, an email edit-text include, a
 * mobile number field with a country code picker, and two error labels. The view model's
 * emailState and mobileNumberState are observed through local fields 0 and 2, and their changes
 * set dirty bits that executeBindings consumes to refresh the inputs. mEmailListener and
 * mMobileNumberListener are attached as the inverse listeners of the two inputs. A button click
 * runs onCallback, which validates the phone number and the email and toggles the error labels.
 * Once both checks pass, it marks the view model as loading and submits a PaymentRequest.
 */
package app.binding;

import android.text.Editable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.include.IncludedLayoutBinding;
import bridge.TaggedCallbackAdapter;
import app.payment.PaymentMethod;
import app.payment.tabby.Submit;
import tabby.TabbyViewModel;
import app.payment.tamara.EmailValidationViewModel;
import app.payment.tabby.ValidateEmail;
import app.payment.tabby.ValidateMobile;
import app.payment.tabby.request.PaymentCustomer;
import app.payment.tabby.request.PaymentRequest;
import kotlinx.coroutines.CoroutineScope;
import flow.MutableStateField;
import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import app.validation.ValidationResult;

public final class TabbyBinding extends TabbyBindingBase implements ClickHandler {

   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Holds the listener installed by the last full rebind and is null before the first. It is
    * handed to setBindingInverseListener as the listener to replace.
    */
   public ObserverCallback mOldEmailListener;
   public final ObserverCallback mEmailListener = new ObserverCallback(this, 3);
   public final TaggedCallbackAdapter mMobileNumberListener = new TaggedCallbackAdapter(7, this);
   /**
    * Bits 0x1, 0x2 and 0x4 stand for local fields 0 to 2, 0x8 gates the view-model values, 0x10
    * gates the fragment and 0x20 means a full rebind.
    */
   public long mDirtyFlags = -1L;
   public final MainHeaderBinding header;
   public final SummaryItemBindingBase amountHeader;
   public final ClickListener mCallback;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      // The three includes sit inside slot 1, at slots 5, 6 and 7.
      sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"}, new int[]{5, 6, 7}, new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
      sViewsWithIds = new SparseIntArray();
      // mapBindings resolves these three ids into slots 8, 9 and 10.
      sViewsWithIds.put(com.obremex.obremex_sdk.R.id.cw, 8);
      sViewsWithIds.put(com.obremex.obremex_sdk.R.id.country_code_picker, 9);
      sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_error_message, 10);
   }

   public TabbyBinding(View view) {
      this(view, mapBindings(view, 11, sIncludes, sViewsWithIds));
   }

   private TabbyBinding(View view, Object[] bindings) {
      // Slot 7 is the edit-text include and becomes emailInput, which is configured below as the
      // email field. Slots 8 to 10 are the views listed by id.
      super(null, view, (SDKCustomButton) bindings[3], (CountryCodePicker) bindings[9], (SouhoolaInputFieldBinding) bindings[7],
            (TextView) bindings[8], (TextView) bindings[10], (EditText) bindings[2]);
      this.button.setTag(null);
      ViewDataBinding input = this.emailInput;
      if (input != null) {
         setContainedBinding(input);
      }
      ((ScrollView) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.header = (MainHeaderBinding) bindings[5];
      if (this.header != null) {
         setContainedBinding(this.header);
      }
      this.amountHeader = (SummaryItemBindingBase) bindings[6];
      if (this.amountHeader != null) {
         setContainedBinding(this.amountHeader);
      }
      Object divider = bindings[4];
      if (divider != null) {
         IncludedLayoutBinding.bind((View) divider);
      }
      this.mobileNumberInput.setTag(null);
      this.setRootTag(view);
      this.mCallback = new ClickListener(1, 0, this);
      // Called last so mCallback exists before the first rebind.
      invalidateAll();
   }

   @Override
   public final void onCallback(int sourceId) {
      TabbyFragment fragment = this.fragment;
      if (fragment != null) {
         // The country code picker must report a valid full number, and the typed text must not
         // start with "0". Otherwise execution falls through to the end, which shows
         // mobileNumberError; for example, any text beginning with "0" shows that error and
         // submits nothing.
         if (fragment.getBinding().countryCodePicker.isValidFullNumber()) {
            Editable text = fragment.getBinding().mobileNumberInput.getText();
            if (!StringsKt.startsWith(text, "0", false)) {
               View mobileNumberError = fragment.getBinding().mobileNumberError;
               mobileNumberError.setVisibility(View.GONE);
               // The email format is checked against the edit text's current content. A failure
               // shows emailError and stops, with the mobile error already hidden.
               if (!EmailValidationViewModel.isValidEmail(fragment.getBinding().emailInput.mEditText.getText().toString())) {
                  View emailError = fragment.getBinding().emailError;
                  emailError.setVisibility(View.VISIBLE);
                  return;
               }
               View emailError = fragment.getBinding().emailError;
               emailError.setVisibility(View.GONE);
               TabbyViewModel tabbyViewModel = fragment.getViewModel();
               // The number sent is the picker's full number with a leading plus, not the raw edit
               // text.
               String phoneNumber = fragment.getBinding().countryCodePicker.getFullNumberWithPlus();
               PaymentMethod paymentMethod = fragment.paymentMethod;
               String key;
               if (paymentMethod != null) {
                  key = paymentMethod.key;
               } else {
                  key = null;
               }
               // Throws when the fragment has no payment method or key, before any validation
               // coroutine is launched.
               Intrinsics.checkNotNull(key);
               int length = phoneNumber.length();
               // Validation coroutines run in this view-model-owned scope. Any full number shorter
               // than 5 characters, including an empty one, launches ValidateMobile and stops.
               CoroutineScope scope = tabbyViewModel.scope;

               // Handle invalid params
               if (length == 0 || phoneNumber.length() < 5) {
                  CoroutineLauncher.launch(scope, null, null, new ValidateMobile(tabbyViewModel, null), 3);
                  return;
               }
               MutableStateField<String> emailState = tabbyViewModel.emailState;
               // This emptiness check reads emailState, which is a different source from the edit
               // text validated above. An empty value launches ValidateEmail instead of
               // submitting.
               if (emailState.getValue().length() == 0) {
                  CoroutineLauncher.launch(scope, null, null, new ValidateEmail(tabbyViewModel, null), 3);
                  return;
               }
               Boolean trueValue = Boolean.TRUE;
               MutableStateField<Boolean> loadingState = tabbyViewModel.loadingState;
               // Loading is switched on only after every check has passed, right before Submit is
               // launched in viewModelScope.
               loadingState.setValue(trueValue);
               // Build the request and submit it
               PaymentRequest request = new PaymentRequest(key, new PaymentCustomer(phoneNumber, emailState.getValue()));
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(tabbyViewModel), null, null, new Submit(tabbyViewModel, request, null), 3);
               return;
            }
         }
         // Reached when the picker rejects the number or the text starts with "0".
         View mobileNumberError = fragment.getBinding().mobileNumberError;
         mobileNumberError.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.mDirtyFlags;
         // Copying and clearing the flags under the lock means a change that arrives mid-rebind
         // marks the next pass.
         this.mDirtyFlags = 0L;
      }
      TabbyViewModel tabbyViewModel = this.viewModel;
      TabbyFragment tabbyFragment = this.fragment;
      String mobileNumber = null;
      MutableStateField<String> emailState = null;
      String amount;
      String currency;
      ValidationResult validationResult;

      // 0x2d is the union of 0x01, 0x04, 0x08 and 0x20. Example: right after invalidateAll the
      // flags are 0x20, so every branch below runs.
      if ((0x2dL & flags) != 0L) {
         if ((flags & 0x29L) != 0L) {
            if (tabbyViewModel != null) {
               emailState = tabbyViewModel.emailState;
            } else {
               emailState = null;
            }
            // Points slot 0 at emailState, or clears the slot when the state is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emailState);

            if (emailState != null) {
               emailState.getValue();
            }
         } else {
            emailState = null;
         }
         if ((flags & 0x28L) != 0L && tabbyViewModel != null) {
            amount = tabbyViewModel.formatAmount();
            currency = tabbyViewModel.currency;
            validationResult = tabbyViewModel.getValidationResult();
         } else {
            currency = null;
            validationResult = null;
            amount = null;
         }
         if ((flags & 0x2cL) != 0L) {
            MutableStateField<String> mobileNumberState;
            if (tabbyViewModel != null) {
               mobileNumberState = tabbyViewModel.mobileNumberState;
            } else {
               mobileNumberState = null;
            }
            // Points slot 2 at mobileNumberState. Unlike the email, its current value is read into
            // mobileNumber for the text field.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mobileNumberState);

            if (mobileNumberState != null) {
               mobileNumber = mobileNumberState.getValue();
            }
         }
      } else {
         mobileNumber = null;
         currency = null;
         validationResult = null;
         amount = null;
      }
      // On bit 0x10 or a full rebind, the fragment is passed to the header.
      long fragmentFlags = 0x30L & flags;
      long fullRebindFlags = 0x20L & flags;
      // Only a full rebind attaches the click listener, configures the email include and installs
      // both text listeners.
      if (fullRebindFlags != 0L) {
         this.button.setOnClickListener(this.mCallback);
         this.emailInput.setHint("");
         this.emailInput.setLabel(getRoot().getResources().getString(2131886445));
         // Input is capped at 100 characters.
         this.emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
         this.emailInput.setMaxLength(100);
         // Swaps the previous observer, null on the first pass, for mEmailListener on the input
         // binding.
         setBindingInverseListener(this.emailInput, this.mOldEmailListener, this.mEmailListener);
         // mMobileNumberListener goes in the fifth argument, as the inverse-binding listener; no
         // before, on or after text callbacks are set.
         TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, null, this.mMobileNumberListener);
      }

      if ((flags & 0x29L) != 0L) {
         // The email include receives the state field itself, while the mobile EditText below
         // receives the string value.
         this.emailInput.setText(emailState);
      }

      if (fragmentFlags != 0L) {
         this.header.setFragment(tabbyFragment);
      }

      if ((flags & 0x28L) != 0L) {
         this.header.setValidationResult(validationResult);
         this.amountHeader.setAmount(amount);
         this.amountHeader.setCurrency(currency);
      }

      // Runs on bit 0x4, bit 0x8 or a full rebind.
      if ((flags & 0x2cL) != 0L) {
         TextViewBindingAdapter.setText(this.mobileNumberInput, mobileNumber);
      }

      if (fullRebindFlags != 0L) {
         // Recorded after the swap, so the next full rebind replaces this listener rather than
         // adding a second one.
         this.mOldEmailListener = this.mEmailListener;
      }

      // Only three children are rebound, because the mobile number field is a plain EditText with
      // no binding of its own.
      executeBindingsOn(this.header);
      executeBindingsOn(this.amountHeader);
      executeBindingsOn(this.emailInput);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Checks this binding's own flags under the lock, then the header, the amount header and the
      // email include.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.header.hasPendingBindings()) {
         return true;
      } else if (this.amountHeader.hasPendingBindings()) {
         return true;
      } else if (this.emailInput.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Resets the flags to the full-rebind bit alone, invalidates the three children and
         // schedules a rebind.
         this.mDirtyFlags = 32L;
      }
      this.header.invalidateAll();
      this.amountHeader.invalidateAll();
      this.emailInput.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // With field id 0, local fields 0, 1 and 2 set bits 0x1, 0x2 and 0x4; any other pair returns
      // false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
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
      // The same lifecycle owner is passed on to the header, the amount header and the email
      // include.
      super.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
      this.amountHeader.setLifecycleOwner(lifecycleOwner);
      this.emailInput.setLifecycleOwner(lifecycleOwner);
   }
}
