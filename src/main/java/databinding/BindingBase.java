package databinding;

import android.view.View;

/**
 * The base of the generated bindings whose members carry the data binding library's own names.
 */
public abstract class BindingBase extends G0.n_2 {
    public BindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public abstract void executeBindings();

    @Override
    public abstract boolean hasPendingBindings();

    @Override
    public abstract void invalidateAll();

    @Override
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object field);

    /** Moves the inverse listener on an included binding from oldListener to listener. */
    public static void bindObserver(androidx.databinding.ViewDataBinding include,
            androidx.databinding.Observable.OnPropertyChangedCallback oldListener,
            androidx.databinding.Observable.OnPropertyChangedCallback listener) {
        setBindingInverseListener(include, oldListener, listener);
    }

    @Override
    public final void c() {
        executeBindings();
    }

    @Override
    public final boolean g() {
        return hasPendingBindings();
    }

    @Override
    public final void h() {
        invalidateAll();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return onFieldChange(localFieldId, fieldId, field);
    }
}
