package common;

import android.util.Log;

/**
 * Stand-in for Play services' GmsLogger: tag decides whether a level is logged, and format puts
 * the prefix before each message.
 */
public final class Logger {
    public final String tag;
    public final String prefix;

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message) {
        return this.prefix == null ? message : this.prefix.concat(message);
    }

    public void error(String tag, String message, Throwable error) {
        if (Log.isLoggable(this.tag, Log.ERROR)) {
            Log.e(tag, this.format(message), error);
        }
    }
}
