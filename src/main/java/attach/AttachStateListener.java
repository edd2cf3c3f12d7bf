/*
 * Bridges a view's attach callback to NewCardEmbeddedView.startObserving; the listener stores a
 * kind and a target, and target must be a NewCardEmbeddedView or the cast throws.
 */
package attach;

import android.view.View;

import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;

/**
 * Acts when a view is attached, by kind. 1: the new-card view starts collecting its form's flows
 * once it is in a window, where its lifecycle owner can be found.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Runs on every attach, so a view that is detached and attached again calls startObserving
        // again.
        NewCardEmbeddedView.startObserving((NewCardEmbeddedView) this.target);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
