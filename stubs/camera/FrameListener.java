package camera;

/**
 * Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
 */
public interface FrameListener {
    void onImageAvailable(FrameReader reader);
}
