/*
 * Abstract base that only forwards its constructor arguments; the concrete binding that handles
 * the dirty flags is BottomSheetFragmentBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of obremex_sdk_fragment_obremex_sdk_bottom_sheet, the payment sheet around its navigation host.
 */
public abstract class BottomSheetFragmentBinding extends ViewDataBinding {
    public BottomSheetFragmentBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
