package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout provides a LinearLayoutCompat, kept as container.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public LinearLayoutBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat toolbarLayout) {
        super(bindingComponent, root, 0);
        container = toolbarLayout;
    }
}
