/*
 * Minimal binding for a layout with no variables. The constructor maps one slot, clears the root's
 * tag, tags the root with this binding and invalidates.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the header actions layout, which has no bound views: only its root carries the binding.
 */
public final class HeaderActionsFragmentBinding extends ViewDataBinding {
    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public HeaderActionsFragmentBinding(View root) {
        super(null, root, 0);
        ((View) mapBindings(root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // No fields are observed, so no field change ever triggers a rebind here.
        return false;
    }
}
