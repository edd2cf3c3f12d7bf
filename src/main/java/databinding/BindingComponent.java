package databinding;

import androidx.databinding.DataBindingComponent;

/**
 * What the SDK's bindings are built with: androidx's DataBindingComponent (they get none).
 */
public interface BindingComponent extends DataBindingComponent {
}
