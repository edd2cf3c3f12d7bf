/*
 * Holds the views of an embedded saved-card row for code that fills them directly; the binding
 * itself writes nothing into them. Its dirty flags only record whether a rebind is pending:
 * invalidateAll sets the single bit and requests a rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obremex.obremex_sdk.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of obremex_sdk_item_pay_card_embedded, a saved-card row of the embedded view. It has no
 * variables; bit 0x1 is the full rebind.
 */
public final class ItemPayCardEmbeddedBinding extends ViewDataBinding {
    /** The brand icon, expiry, CVV card, CVV entry and selection mark, in slots 2 to 6. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.embeddedCardBrandIcon, 2);
        sViewsWithIds.put(R.id.embeddedCardExpiry, 3);
        sViewsWithIds.put(R.id.embeddedCvvCard, 4);
        sViewsWithIds.put(R.id.embeddedCvvInput, 5);
        sViewsWithIds.put(R.id.embeddedCardSelected, 6);
    }

    /**
     * The card view and title are passed in by the caller rather than read from a bindings array
     * here.
     */
    public final MaterialCardView cardView;
    public final TextView titleText;
    /**
     * All bits are set at the start, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemPayCardEmbeddedBinding(Object component, View root, MaterialCardView cardView, TextView titleText) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(component, root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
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
