package X2;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Stand-in for androidx.databinding's TextViewBindingAdapter under its R8 name: b setMaxLength,
 * c setText, d setTextWatcher.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void b(TextView view, int value) {
        TextViewBindingAdapter.setMaxLength(view, value);
    }

    public static void c(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void d(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, textAttrChanged);
    }
}
