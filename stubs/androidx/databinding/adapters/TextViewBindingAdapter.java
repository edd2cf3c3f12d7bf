package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.databinding's TextViewBindingAdapter (databinding-adapters is not served):
 * what the bindings set on text views.
 */
public class TextViewBindingAdapter {
    protected TextViewBindingAdapter() {
    }

    /** Shows the text unless the view already shows the same characters, so the cursor stays. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (TextUtils.equals(text == null ? "" : text, shown == null ? "" : shown)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Limits the text to value characters, in place of any earlier limit. */
    public static void setMaxLength(TextView view, int value) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : view.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(value));
        view.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Tells the listener after each change of the text; replaces the watcher set before. */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        Object previous = view.getTag(com.obremex.obremex_sdk.R.id.textWatcher);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = null;
        if (textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    textAttrChanged.onChange();
                }
            };
            view.addTextChangedListener(watcher);
        }
        view.setTag(com.obremex.obremex_sdk.R.id.textWatcher, watcher);
    }
}
