package G0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding's ViewDataBinding under its R8 name and member names: c
 * executeBindings, g hasPendingBindings, h invalidateAll, k onFieldChange, m requestRebind, d runs
 * the pending bindings, b notifyPropertyChanged, p setBindingInverseListener, q setLifecycleOwner, r setRootTag, e the root
 * view, j_2 the containing binding, j mapBindings, n and o safeUnbox.
 */
public abstract class n_2 extends ViewDataBinding {
    public final View e;
    public n_2 j_2;

    public n_2(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.e = root;
    }

    public abstract void c();

    public abstract boolean g();

    public abstract void h();

    public abstract boolean k(int localFieldId, int fieldId, Object field);

    @Override
    public void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    @Override
    public void invalidateAll() {
        h();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return k(localFieldId, fieldId, field);
    }

    @Override
    protected ViewDataBinding getContainingBinding() {
        return this.j_2 != null ? this.j_2 : this.mContainingBinding;
    }

    public final void m() {
        requestRebind();
    }

    public final void d() {
        executeBindingsInternal();
    }

    public final void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void q(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public final void r(View view) {
        setRootTag(view);
    }

    public static Object[] j(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static void p(ViewDataBinding binder, androidx.databinding.Observable.OnPropertyChangedCallback oldListener,
            androidx.databinding.Observable.OnPropertyChangedCallback listener) {
        setBindingInverseListener(binder, oldListener, listener);
    }

    public static double n(Double value) {
        return safeUnbox(value);
    }

    public static boolean o(Boolean value) {
        return safeUnbox(value);
    }
}
