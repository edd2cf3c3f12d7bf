/*
 * Constants only; nothing here maps them to the platform's values.
 */
package app.webview;

/** A web view's over-scroll mode as the Dart side names it. */
public enum OverScrollMode {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}
