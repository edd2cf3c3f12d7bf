package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for bindings whose layout provides a LinearLayoutCompat, kept as mToolbarLayout.
 */
public abstract class LinearLayoutBindingBase extends G0.n_2 {

    public final LinearLayoutCompat mToolbarLayout;

    public LinearLayoutBindingBase(G0.d_2 bindingComponent, View root, LinearLayoutCompat toolbarLayout) {
        super(bindingComponent, root, 0);
        mToolbarLayout = toolbarLayout;
    }
}
