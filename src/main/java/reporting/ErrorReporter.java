/*
 * Logs the error at error level under one tag, with its class name, message and full stack trace
 * in a single entry.
 */
package reporting;

import android.util.Log;

/** Reports an error of the web view plugin that has no one to answer: it is logged. */
public class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", error.getClass().getSimpleName() + ", Message: " + error.getMessage() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
