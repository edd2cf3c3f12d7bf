package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to BindingBase; fieldCount is passed through unchanged.
 */
public abstract class BaseSimpleBinding extends ViewDataBinding {
    public BaseSimpleBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
}
