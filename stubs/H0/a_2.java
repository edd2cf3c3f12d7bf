package H0;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for data binding's checked-change adapter of a CompoundButton: each change of the
 * checked state is handed to the binding's inverse listener.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener listener;

    public a_2(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.listener.onChange();
    }
}
