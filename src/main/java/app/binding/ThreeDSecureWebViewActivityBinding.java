/*
 * Maps seven slots from the root into the base's views and tracks only a full-rebind bit. Nothing
 * is bound from layout expressions, so the dirty bits only drive hasPendingBindings.
 */
package app.binding;

import android.view.View;

/**
 * Binding of obremex_sdk_activity_three_d_secure_web_view; the activity and its web view client
 * drive the views. Bit 0x1 full rebind.
 */
public final class ThreeDSecureWebViewActivityBinding extends ThreeDSecureBinding {
    public long mDirtyFlags = -1L;

    public ThreeDSecureWebViewActivityBinding(View root) {
        super(root, mapBindings(root, 7, null, null));
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clearing the bit is the whole pass, after which hasPendingBindings reports false.
     */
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
