/*
 * Looks up the four views of a row once by id, so callers reuse the references instead of
 * searching the tree again. Construction is only possible through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obremex.obremex_sdk.R;

/**
 * The views of one valU tenure row (layout tenure_item): the row's container, its radio button,
 * the tenure as title and the instalment as subtitle.
 */
public final class TenureItemBinding {
    private final View root;
    public final View container;
    public final RadioButton radio;
    public final TextView title;
    public final TextView subtitle;

    private TenureItemBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.radio = root.findViewById(R.id.radio);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * attachToParent follows LayoutInflater. When it is true the row is added to parent and the
     * returned view is the parent itself, so the ids are then searched for inside the parent.
     */
    public static TenureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TenureItemBinding(inflater.inflate(R.layout.tenure_item, parent, attachToParent));
    }
}
