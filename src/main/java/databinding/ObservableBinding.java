package databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;

/**
 * An inverse listener of a screen's binding: when the property propertyId of an included binding
 * changes, onChange copies the included field's value back into the screen's view model.
 */
public abstract class ObservableBinding extends Observable.OnPropertyChangedCallback implements InverseBindingListener {
    public final int propertyId;

    public ObservableBinding(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId == this.propertyId || propertyId == 0) {
            onChange();
        }
    }
}
