/*
 * An unchecked exception that keeps code, message and detail as public fields; message is also
 * passed to the superclass, so getMessage returns it.
 */
package app.webview;

/** An error of the web view plugin, sent to the Dart side as [code, message, detail]. */
public final class WebErrorException extends RuntimeException {
    public final String code;
    public final String message;
    public final String detail;

    public WebErrorException(String code, String message, String detail) {
        super(message);
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
