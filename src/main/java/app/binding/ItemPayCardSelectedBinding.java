/*
 * Binds the selected saved-card row's layout without binding any data. The constructor tags the
 * root, marks it for a full rebind and requests one; after that, executeBindings only clears the
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of obremex_sdk_item_pay_card_selected, the selected saved-card row. It has no variables;
 * bit 0x1 is the full rebind.
 */
public final class ItemPayCardSelectedBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public ItemPayCardSelectedBinding(View root) {
        super(null, root, 0);
        // One slot, the root, with no includes and no id map.
        mapBindings(root, 1, null, null);
        setRootTag(root);
        // Runs last, once the root tag is set, so the first requested rebind finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
