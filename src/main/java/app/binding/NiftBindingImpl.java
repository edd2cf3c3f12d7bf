/*
 * Fills the Nift screen's two includes: the header gets the fragment, so its back and close
 * buttons reach it, and the amount header gets the view model's formatted amount and currency.
 * Nothing is observed, so values reach the views only on a rebind with a matching bit.
 * invalidateAll sets the full-rebind bit here and resets both includes. The lifecycle owner is
 * passed down to the includes as well.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nift.NiftViewModel;

/**
 * Binds obremex_sdk_fragment_nift: the header gets the fragment, the amount header
 * the view model's amount and currency. Dirty bits: 0x1 the fragment, 0x2 the view model, 0x4 a full rebind.
 */
public final class NiftBindingImpl extends NiftBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags = -1L;
    public final MainHeaderBinding header;
    public final SouhoolaSummaryItemBinding amountHeader;

    static {
        // Both includes sit in the root and take slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"}, new int[]{1, 2},
                new int[]{com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
    }

    public NiftBindingImpl(View view) {
        // Slot 0 is the root; 1 and 2 the header and amount includes.
        this(view, mapBindings(view, 3, sIncludes, null));
    }

    private NiftBindingImpl(View view, Object[] bindings) {
        // NiftBinding registers no observed fields, which fits onFieldChange always returning
        // false.
        super(null, view);
        ((View) bindings[0]).setTag(null);
        this.header = (MainHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.amountHeader = (SouhoolaSummaryItemBinding) bindings[2];
        setContainedBinding(this.amountHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NiftViewModel viewModel = this.mViewModel;
        // 0x5 is the fragment bit or a full rebind. After construction the flags are 0x4, so the
        // header gets mFragment, or null if it is unset.
        if ((flags & 0x5L) != 0L) {
            this.header.setFragment(this.mFragment);
        }
        // 0x6 is the view-model bit or a full rebind; with no view model, the amount and currency
        // are cleared.
        if ((flags & 0x6L) != 0L) {
            this.amountHeader.setAmount(viewModel != null ? viewModel.formatAmount() : null);
            this.amountHeader.setCurrency(viewModel != null ? viewModel.currency : null);
        }
        // The includes run after their setters, so this same pass shows the new values.
        executeBindingsOn(this.header);
        executeBindingsOn(this.amountHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The includes get the same owner as this screen.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.amountHeader.setLifecycleOwner(owner);
    }
}
