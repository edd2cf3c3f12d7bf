/*
 * Wraps one EditText and mirrors its text into a MutableStateField, so readers of mText see the
 * latest edit. Mirroring only starts once setTextWatcher has been called.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import flow.MutableStateField;

/**
 * The e-mail part of the PostPay form, bound by the screen's binding: mText holds what
 * emailInput shows, and each edit is copied into it before the screen's listener is told.
 */
public final class EmailInputBinding {
    public final View root;
    public final EditText emailInput;
    /**
     * Holds its initial value until the first edit after setTextWatcher is installed.
     */
    public final MutableStateField<String> mText = new MutableStateField<>("");

    public EmailInputBinding(View root, EditText emailInput) {
        this.root = root;
        this.emailInput = emailInput;
    }

    public void setTextWatcher(InverseBindingListener listener) {
        // Only the attribute-changed listener is given, and the adapter calls it on each text
        // change. mText is updated before the caller's listener runs, so that listener already
        // sees the new value.
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, () -> {
            this.mText.setValue(TextViewBindingAdapter.getTextString(this.emailInput));
            listener.onChange();
        });
    }
}
