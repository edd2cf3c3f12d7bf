/*
 * Gives socket-closing code a logger under Okio's logger name, and a check, delegated to Okio, of
 * whether an AssertionError raised on close can be ignored.
 */
package app.buffer;

import okio.Okio;

import java.util.logging.Logger;

/**
 * What closing a timed-out socket needs: a logger, and the close error that Android is known to
 * throw from getsockname.
 */
public final class SocketSupport {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private SocketSupport() {
    }

    public static boolean isIgnorableCloseError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }
}
