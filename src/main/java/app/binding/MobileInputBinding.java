package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import flow.MutableStateField;

/**
 * The e-mail part of the PostPay form, bound by the screen's binding: mAmount holds what
 * emailInput shows, and each edit is copied into it before the screen's listener is told.
 */
public final class MobileInputBinding {
    public final View root;
    public final EditText emailInput;
    public final MutableStateField<String> mAmount = new MutableStateField<>("");

    public MobileInputBinding(View root, EditText emailInput) {
        this.root = root;
        this.emailInput = emailInput;
    }

    public void setTextWatcher(InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, () -> {
            this.mAmount.setValue(TextViewBindingAdapter.getTextString(this.emailInput));
            listener.onChange();
        });
    }
}
