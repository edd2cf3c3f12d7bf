/*
 * Holds one installment plan row's views for an adapter to fill directly. The lifecycle methods
 * only set and clear a single dirty bit, and no field is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.R;

/**
 * Binding of a Souhoola installment plan row. The adapter fills its views itself, so nothing is
 * bound by expression: the views are found by id. Bit 0x1 is the full rebind.
 */
public final class ItemInstallmentPlanBinding extends ViewDataBinding {
    /** The views found by id: the radio button, the details column, the period and the amount. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with the slot its view is mapped to, from 1 for the radio button to 4
        // for the amount.
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.detailsLayout, 2);
        sViewsWithIds.put(R.id.periodText, 3);
        sViewsWithIds.put(R.id.amountText, 4);
    }

    public final RadioButton radioButton;
    public final RelativeLayout itemLayout;
    public final TextView amountText;
    public final TextView periodText;
    /**
     * Starts at -1, and the constructor does not call invalidateAll, so the row stays pending
     * until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ItemInstallmentPlanBinding(DataBindingComponent component, View root, RadioButton radioButton, RelativeLayout itemLayout,
                                      TextView amountText, TextView periodText) {
        // Observes no fields and passes the component through unchanged.
        super(component, root, 0);
        this.radioButton = radioButton;
        this.itemLayout = itemLayout;
        this.amountText = amountText;
        this.periodText = periodText;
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
        // Always false, because with no observed fields there is nothing to rebind for.
        return false;
    }
}
