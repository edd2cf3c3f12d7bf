/*
 * Keeps a saved-card row's title showing the bound card's masked number; the views and the card
 * slot come from ItemPayCardBaseBinding's constructor. executeBindings takes the dirty bits and
 * clears them under the lock. It then writes the title only when the card bit or the full-rebind
 * bit is set. With no card, the title is set to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payment.SavedCard;

import com.obremex.obremex_sdk.R;

/**
 * Binding of a saved-card row: shows the card's masked number. Bits: 0x1 card, 0x2 full rebind.
 */
public final class ItemPayCardBinding extends ItemPayCardBaseBinding {
    /** The views found by id: the selection mark in slot 4, the CVV entry in slot 5. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvvLayout, 4);
        sViewsWithIds.put(R.id.payCardEtSavedCardCvv, 5);
    }

    public SavedCard card;
    /**
     * Every bit starts set, so the first executeBindings writes the title even if invalidateAll
     * was never called.
     */
    public long mDirtyFlags = -1L;

    public ItemPayCardBinding(Object component, View root, ImageView cardBrandIcon, EditText payCardEtSavedCardCvv,
                              ImageView cvvLayout, LinearLayout cardContainer, TextView cardTitle, TextView cardSubtitle) {
        super(component, root, cardBrandIcon, payCardEtSavedCardCvv, cvvLayout, cardContainer, cardTitle, cardSubtitle);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step means a bit set by another thread after
        // this point survives for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and
        // the title is rewritten from the current card.
        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.cardTitle, this.card != null ? this.card.maskedPan : null);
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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
