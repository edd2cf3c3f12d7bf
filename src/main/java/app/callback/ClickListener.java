/*
 * Forwards every click to the handler with the source id fixed at construction. Neither the
 * clicked view nor kind is passed on, so a handler can tell its views apart only by source id.
 */
package app.callback;

import android.view.View;

/**
 * The click listener that a binding sets on a view: it hands the click to the binding with the
 * view's source id. kind is the kind of listener; bindings use 0, a click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int sourceId;
    public final int kind;
    public final ClickHandler listener;

    public ClickListener(int sourceId, int kind, ClickHandler listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onCallback(this.sourceId);
    }
}
