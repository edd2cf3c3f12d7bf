/*
 * bind wraps the root unchanged, with no view lookups; the private constructor makes bind the only
 * way to create one.
 */
package app.include;

import android.view.View;

/**
 * The binding of a layout that a screen includes without binding anything in it.
 */
public final class IncludedLayoutBinding {
    public final View content;

    private IncludedLayoutBinding(View content) {
        this.content = content;
    }

    public static IncludedLayoutBinding bind(View root) {
        return new IncludedLayoutBinding(root);
    }
}
