/*
 * Forwards each editor action from a TextView to NewCardEmbeddedView.handleEditorAction, with the
 * held card view and the action id; the KeyEvent is dropped.
 */
package app.newcard.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;

public final class CardEditorActionListener implements TextView.OnEditorActionListener {
    public final NewCardEmbeddedView cardView;

    public CardEditorActionListener(NewCardEmbeddedView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        NewCardEmbeddedView.handleEditorAction(cardView, view, actionId);
        // Returning false reports the action as not consumed, so the TextView still applies its
        // default handling.
        return false;
    }
}
