/*
 * Wires the embedded saved-cards layout, whose root is itself the container view. No layout
 * expression reads a variable, so a pass only clears the dirty flags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of obremex_sdk_pay_card_embedded, the saved-cards view's layout. Bits: 0x1 view, 0x2
 * full rebind; the view variable has no expression in the layout.
 */
public final class PayCardEmbeddedBinding extends BaseSavedCardsBinding {
    public long mDirtyFlags = -1L;

    public PayCardEmbeddedBinding(View root) {
        // The one mapped slot is the root, so the container handed to the base class is the root
        // cast to LinearLayout; a root of any other type makes the cast throw.
        super(null, root, (LinearLayout) mapBindings(root, 1, null, null)[0]);
        this.container.setTag(null);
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
            // Only the full-rebind bit is set; executeBindings then resets it to 0 without
            // changing any view.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
