package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's FutureChain: a future finished through the completer attached to it.
 */
public final class ChainedFuture {
    public CallbackToFutureAdapter.Completer completer;
}
