/*
 * Concrete bottom sheet binding that only takes part in the data binding lifecycle. invalidateAll
 * marks it dirty and asks for a rebind, executeBindings clears the flag, and field changes are
 * always ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.obremex.obremex_sdk.R;

/**
 * Has no bound variables or observed fields; executeBindings only clears the flags.
 */
public final class BottomSheetFragmentBindingImpl extends BottomSheetFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // payCardEmbeddedViewXmlHost sits in binding slot 1.
        sViewsWithIds.put(R.id.payCardEmbeddedViewXmlHost, 1);
    }

    /**
     * Read and written only inside synchronized (this) by the three lifecycle methods; zero means
     * no binding is pending.
     */
    public long mDirtyFlags;

    public BottomSheetFragmentBindingImpl(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int listenerId, Object field) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
}
