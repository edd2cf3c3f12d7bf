package async;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's Futures: immediate gives a future that is already done, from
 * concurrent-futures' ResolvableFuture.
 */
public final class FutureValues {
    private FutureValues() {
    }

    public static ListenableFuture immediate(Object value) {
        ResolvableFuture future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
