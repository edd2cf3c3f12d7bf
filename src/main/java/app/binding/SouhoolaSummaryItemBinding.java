/*
 * Shows an amount and a currency in two text views of a summary item. setAmount() and
 * setCurrency() store the value in the base class field, mark 0x1 or 0x2, and request a rebind.
 * executeBindings() then sets only the marked texts, and invalidateAll() marks 0x4 so both are
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 0x1 marks the amount text, 0x2 the currency text, and 0x4 a full rebind that sets both.
 */
public final class SouhoolaSummaryItemBinding extends SummaryItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // One view id is mapped to slot 3.
        sViewsWithIds.put(2131297722, 3);
    }

    public SouhoolaSummaryItemBinding(DataBindingComponent component, View root, ConstraintLayout layout, TextView amountText, TextView currencyText) {
        super(component, root, layout, amountText, currencyText);
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Bits are read and cleared under the lock, so a setter called during the pass marks the
        // next one.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String amount = mAmount;
        String currency = mCurrency;

        long currencyFlags = flags & 0x6L;
        // The amount text is refreshed on its own bit or on a full rebind (0x5), and the currency on
        // 0x6.
        if ((flags & 0x5L) != 0L)
            TextViewBindingAdapter.setText(mAmountText, amount);
        if (currencyFlags != 0L)
            TextViewBindingAdapter.setText(mCurrencyText, currency);
    }

    /**
     * True while any bit is set, since there are no included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every change returns false.
     */
    @Override
    public final boolean onFieldChange(int index, int flag, Object object) {
        return false;
    }

    @Override
    public final void setCurrency(String currency) {
        mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setAmount(String amount) {
        mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
