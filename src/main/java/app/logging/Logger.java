/*
 * Joins the arguments into one string and sends it to Timber's planted trees; with no tree
 * planted, nothing is written.
 */
package app.logging;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The SDK's debug log: hands each entry on to Timber.
 */
public final class Logger {
    /** Logs the values at debug level, joined by spaces. */
    public static void log(Object... args) {
        Timber.Forest.d(TextUtils.join(" ", args));
    }
}
