/*
 * Builds its Api once, in the constructor, so the holder and its Api share one reporter for their
 * whole life; neither can be replaced afterwards.
 */
package app.webview;

import reporting.ErrorReporter;

/** The web chrome client whose Dart replies the callbacks complete; api.errorReporter reports failed replies. */
public class WebViewHolder {
    public final Api api;

    public WebViewHolder(ErrorReporter errorReporter) {
        this.api = new Api(errorReporter);
    }

    /** The client's API on the Dart side. */
    public static final class Api {
        public final ErrorReporter errorReporter;

        public Api(ErrorReporter errorReporter) {
            this.errorReporter = errorReporter;
        }
    }
}
