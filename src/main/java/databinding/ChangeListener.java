package databinding;

import androidx.databinding.InverseBindingListener;

/**
 * An inverse listener under the name the payment form's listeners implement: onChanged runs when
 * the bound input's text changes.
 */
public interface ChangeListener extends InverseBindingListener {
    void onChanged();

    @Override
    default void onChange() {
        onChanged();
    }
}
