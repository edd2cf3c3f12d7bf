/*
 * Implemented by bindings that get clicks through ClickListener, which passes its fixed source id.
 */
package app.callback;

/**
 * A binding that handles the clicks of its views: sourceId tells which view was clicked.
 */
public interface ClickHandler {
    void onCallback(int sourceId);
}
