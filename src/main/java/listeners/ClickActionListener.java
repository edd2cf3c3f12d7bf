/*
 * Keeps kind and target as public fields for onClick to read.
 */
package listeners;

import android.view.View;

import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;

/**
 * A click that acts by kind. 4: a click on the new-card view's info icon shows its tooltip, as a
 * long press does.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is not used; target must be a NewCardEmbeddedView, or the cast
        // throws.
        NewCardEmbeddedView.performInfoLongClick((NewCardEmbeddedView) this.target);
    }
}
