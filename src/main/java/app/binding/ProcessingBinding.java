/*
 * Binds a processing screen made of a header, an amount summary, a provider label and a button,
 * with a progress bar and a timer view located by id. A full rebind, the 0x8 bit set by
 * invalidateAll, clears the header's fragment and validation result and the amount and currency.
 * The same pass releases any observer on local field 0, shows the text "0" in the provider label
 * and attaches the button's click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public final class ProcessingBinding extends ProcessingBindingBase implements ClickHandler {

   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final MainHeaderBinding header;
   public final SummaryItemBindingBase amountHeader;
   public final ClickListener mCallback;

   static {
      // The header and amount-header includes sit inside slot 1, at slots 5 and 6.
      sIncludes.setIncludes(
         1,
         new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"},
         new int[]{5, 6},
         new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header}
      );
      // Views with these two ids are placed in slots 7 and 8 when mapBindings finds them by id.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.obremex.obremex_sdk.R.id.options_recycler_view, 7);
      sViewsWithIds.put(com.obremex.obremex_sdk.R.id.timer, 8);
   }

   public ProcessingBinding(View view) {
      this(view, mapBindings(view, 9, sIncludes, sViewsWithIds));
   }

   private ProcessingBinding(View view, Object[] bindings) {
      // Slot 3 is the button and slot 2 is the provider label.
      super(null, view, (SDKCustomButton) bindings[3], (TextView) bindings[2]);
      CircularProgressBar progressBar = (CircularProgressBar) bindings[7];
      TextView timerView = (TextView) bindings[8];
      this.button.setTag(null);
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
      Object includedView = bindings[4];
      if (includedView != null) {
         // Slot 4 is bound on its own, and no field keeps it.
         IncludedLayoutBinding.bind((View) includedView);
      }
      this.providerLabel.setTag(null);
      this.setRootTag(view);
      this.mCallback = new ClickListener(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void onCallback(int sourceId) {
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // headerFlags covers bits 0x2 and 0x8, and labelFlags covers 0x1, 0x4 and 0x8. A change on
      // local field 0 (0x1) therefore only resets the label, while a full rebind (0x8) runs every
      // block.
      long headerFlags = 0xaL & dirtyFlags;
      long labelFlags = 0xdL & dirtyFlags;
      String labelText;
      if (labelFlags != 0L) {
         // Releases the observer held for local field 0
         this.registeringLiveData = true;
         try {
            WeakListener listener = this.localFieldObservers[0];
            if (listener != null) {
               listener.setTarget(null);
            }
         } finally {
            this.registeringLiveData = false;
         }
         // Whenever this branch runs, the label gets the string "0".
         labelText = String.valueOf(0);
      } else {
         labelText = null;
      }

      if ((8L & dirtyFlags) != 0L) {
         this.button.setOnClickListener(this.mCallback);
      }

      if (headerFlags != 0L) {
         this.header.setFragment(null);
      }

      // On bit 0x4 or a full rebind, all four values are set to null.
      if ((dirtyFlags & 0xcL) != 0L) {
         this.header.setValidationResult(null);
         this.amountHeader.setAmount(null);
         this.amountHeader.setCurrency(null);
      }

      if (labelFlags != 0L) {
         TextViewBindingAdapter.setText(this.providerLabel, labelText);
      }

      executeBindingsOn(this.header);
      executeBindingsOn(this.amountHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Checks this binding's own flags under the lock, then the two children.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.header.hasPendingBindings()) {
         return true;
      }
      if (this.amountHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Leaves only the 0x8 bit set, which during construction replaces the initial -1.
         this.mDirtyFlags = 8L;
      }

      this.header.invalidateAll();
      this.amountHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only local field 0 with field id 0 marks the binding dirty, by setting 0x1; every other
      // pair returns false.
      if (localFieldId == 0) {
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }
}
