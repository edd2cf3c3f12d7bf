package databinding;

import androidx.databinding.InverseBindingListener;

/**
 * An inverse listener of a screen's binding: when the property propertyId of an included binding
 * changes, onChange copies the included field's value back into the screen's view model.
 */
public abstract class ObservableBinding implements InverseBindingListener {
    public final int propertyId;

    public ObservableBinding(int propertyId) {
        this.propertyId = propertyId;
    }
}
