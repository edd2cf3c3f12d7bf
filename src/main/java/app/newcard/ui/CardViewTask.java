/*
 * Wraps a NewCardEmbeddedView as a Function0 whose branch is chosen by mode. Both branches read
 * NewCardEmbeddedView.initFlag, call getClass on the view, which throws a NullPointerException if
 * it is null, and return null, so callers get no value back.
 */
package app.newcard.ui;

import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;

import kotlin.jvm.functions.Function0;

public final class CardViewTask implements Function0 {
    public final int mode;
    public final NewCardEmbeddedView cardView;

    public CardViewTask(NewCardEmbeddedView newCardEmbeddedView, int mode) {
        this.mode = mode;
        this.cardView = newCardEmbeddedView;
    }

    @Override
    public final Object invoke() {
        NewCardEmbeddedView newCardEmbeddedView = this.cardView;
        switch (this.mode) {
            case 0: {
                int flag = NewCardEmbeddedView.initFlag;
                newCardEmbeddedView.getClass();
                return null;
            }
            default: {
                int flag = NewCardEmbeddedView.initFlag;
                newCardEmbeddedView.getClass();
                return null;
            }
        }
    }
}
