package B0;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for androidx.databinding's ViewDataBinding.IncludedLayouts under its R8 name: e0 is
 * setIncludes.
 */
public final class h_2 extends ViewDataBinding.IncludedLayouts {
    public h_2(int bindingCount) {
        super(bindingCount);
    }

    public final void e0(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
