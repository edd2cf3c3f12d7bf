package async;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's ListFuture: the future of a list of futures, which holds the completer
 * it is finished through once one is attached.
 */
public final class ListFuture {
    public CallbackToFutureAdapter.Completer completer;
}
