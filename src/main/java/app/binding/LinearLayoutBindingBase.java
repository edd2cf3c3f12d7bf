package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for bindings whose layout provides a LinearLayoutCompat, kept as container.
 */
public abstract class LinearLayoutBindingBase extends G0.n_2 {

    public final LinearLayoutCompat container;

    public LinearLayoutBindingBase(G0.d_2 bindingComponent, View root, LinearLayoutCompat toolbarLayout) {
        super(bindingComponent, root, 0);
        container = toolbarLayout;
    }
}
