package app.binding;

import android.view.View;

import databinding.BindingBase;

/**
 * Adds nothing to BindingBase; fieldCount is passed through unchanged.
 */
public abstract class BaseSimpleBinding extends BindingBase {
    public BaseSimpleBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
}
