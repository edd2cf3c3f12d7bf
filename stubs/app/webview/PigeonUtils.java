package app.webview;

/**
 * Stand-in for the R8-outlined helpers that the web view plugin's Pigeon code shares: string
 * concatenation and the channel error (a FlutterError, D.t.z).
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
        return D.t.z(code, message, details);
    }
}
