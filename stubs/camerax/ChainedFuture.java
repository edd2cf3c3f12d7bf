package camerax;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's FutureChain as its resolver sees it (the completer field is
 * package-private there): a future finished through the completer attached to it.
 */
public final class ChainedFuture {
    public CallbackToFutureAdapter.Completer completer;
}
