package io.flutter.plugins.webviewflutter;

import app.webview.WebErrorException;

/**
 * Stand-in for the R8-outlined helpers that the web view plugin's Pigeon code shares: string
 * concatenation and the channel error (a WebErrorException).
 */
public final class PigeonUtils {
    private PigeonUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    public static RuntimeException channelError(String code, String message, String details) {
        return new WebErrorException(code, message, details);
    }
}
