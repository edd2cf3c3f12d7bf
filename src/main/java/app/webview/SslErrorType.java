/*
 * Seven plain constants; nothing here maps them to platform error codes.
 */
package app.webview;

/** The primary error of an SSL certificate as the Dart side names it. */
public enum SslErrorType {
    DATE_INVALID,
    EXPIRED,
    ID_MISMATCH,
    INVALID,
    NOT_YET_VALID,
    UNTRUSTED,
    UNKNOWN
}
