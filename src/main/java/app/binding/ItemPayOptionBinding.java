/*
 * Holds the views of a payment-method row so the list's adapter can set the icon, text and arrow
 * itself. The binding reads no data, and executeBindings only clears its flags. sViewsWithIds maps
 * the icon, text and arrow ids to slots 1 to 3 of the views array that mapBindings fills when
 * given this map.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obremex.obremex_sdk.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of obremex_sdk_item_pay_option, a row of the home screen's method list: the method's
 * icon, title and arrow, which the list's adapter sets. It binds no variables; bit 0x1 is the
 * full rebind.
 */
public final class ItemPayOptionBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optionIcon, 1);
        sViewsWithIds.put(R.id.optionText, 2);
        sViewsWithIds.put(R.id.arrowIcon, 3);
    }

    public final ImageView optionIcon;
    /**
     * optionLayout has no entry in the id map; it arrives only through the constructor.
     */
    public final RelativeLayout optionLayout;
    public final ImageView arrowIcon;
    public final TextView optionText;
    /**
     * -1 means every bit starts set, so a pending rebind is reported before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemPayOptionBinding(Object component, View root, ImageView optionIcon, RelativeLayout optionLayout, ImageView arrowIcon, TextView optionText) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(component, root, 0);
        this.optionIcon = optionIcon;
        this.optionLayout = optionLayout;
        this.arrowIcon = arrowIcon;
        this.optionText = optionText;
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
