package futures;

/**
 * Stand-in for CameraX's FutureCallback: told when a future succeeds or fails.
 */
public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
