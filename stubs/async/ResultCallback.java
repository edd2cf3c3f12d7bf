package async;

/**
 * Stand-in for CameraX's FutureCallback as the tree names it: told when a future completes or
 * fails.
 */
public interface ResultCallback {
    void onComplete(Object result);

    void closeOnFailure(Throwable error);
}
