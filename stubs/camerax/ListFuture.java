package camerax;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's ListFuture, which camera-core keeps package-private: the future of a
 * list of futures, which holds the completer it is finished through once one is attached.
 */
public final class ListFuture {
    public CallbackToFutureAdapter.Completer completer;
}
