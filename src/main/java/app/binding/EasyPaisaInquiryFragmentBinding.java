/*
 * Minimal binding for a layout with no variables. The constructor maps the single root slot,
 * clears its tag and tags the root with this binding. It then invalidates, so the first
 * executeBindings just clears the flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds obremex_sdk_fragment_easy_paisa_inquiry, a layout with no binding variables: only its root
 * is tagged with the binding.
 */
public final class EasyPaisaInquiryFragmentBinding extends ViewDataBinding {
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public EasyPaisaInquiryFragmentBinding(View view) {
        super(null, view, 0);
        ((View) mapBindings(view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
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
