package support;

import android.util.Log;

/**
 * Stand-in for CameraX's Logger (camera-core is not on Maven Central): debug, warn and error
 * lines through android.util.Log.
 */
public class Logger {
    protected Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
