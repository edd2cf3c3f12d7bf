/*
 * Turns an okio timeout into closing a socket, so a read or write blocked on that socket is
 * released, and reports the timeout as a SocketTimeoutException.
 */
package app.buffer;

import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketAsyncTimeout
extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        }
        catch (Exception exception) {
            Logger logger = SocketSupport.logger;
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + socket, exception);
        }
        catch (AssertionError assertionError) {
            // Only assertion errors that SocketSupport classifies as ignorable are logged; any
            // other is rethrown to the caller of timedOut.
            if (SocketSupport.isIgnorableCloseError(assertionError)) {
                Logger logger = SocketSupport.logger;
                Level level = Level.WARNING;
                logger.log(level, "Failed to close timed out socket " + socket, assertionError);
                return;
            }
            throw assertionError;
        }
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // The message is always "timeout"; when a cause is given it is chained so the original
        // failure stays visible.
        SocketTimeoutException interruptedIOException = new SocketTimeoutException("timeout");
        if (cause != null) {
            interruptedIOException.initCause(cause);
        }
        return interruptedIOException;
    }
}
