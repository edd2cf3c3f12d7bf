package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * What the SDK's bindings set on their text views.
 */
public final class BindingAdapters extends TextViewBindingAdapter {
    private BindingAdapters() {
    }
}
