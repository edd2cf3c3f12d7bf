/*
 * Binds three strings into a title, an amount and a currency text view. Each setter stores its
 * string, sets its dirty bit and requests a rebind. executeBindings then writes only the texts
 * whose bit, or the full bit, is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of obremex_sdk_total_amount: a title over the amount and its currency. Bits: 0x1 title,
 * 0x2 amount, 0x4 currency, 0x8 full rebind.
 */
public final class TotalAmountBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView amountText;
    public final TextView currencyText;
    /**
     * No method here sets bit 0x1, so this is copied into its view only on a full rebind.
     */
    public String title;
    public String amount;
    public String currency;
    /**
     * Starts at 0 because the constructor doesn't invalidate. Until a setter or invalidateAll
     * runs, no text is written.
     */
    public long mDirtyFlags;

    public TotalAmountBinding(DataBindingComponent component, View root, TextView titleText, TextView amountText, TextView currencyText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.amountText = amountText;
        this.currencyText = currencyText;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
        // The value is stored before the bit is set, so a pass that sees the bit also sees the new
        // string.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((flags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
        if ((flags & 0xAL) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, this.amount);
        }
        if ((flags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(this.currencyText, this.currency);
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
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
