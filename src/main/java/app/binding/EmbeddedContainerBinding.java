/*
 * Abstract binding for the embedded container layout. It observes no fields and exposes only the
 * root LinearLayoutCompat, which subclasses pass in through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of obremex_sdk_embedded_container, whose LinearLayoutCompat root is kept as container.
 */
public abstract class EmbeddedContainerBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public EmbeddedContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
