package async;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's AsyncFunction (camera-core is not on Maven Central): maps a value to a
 * future of the result.
 */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
