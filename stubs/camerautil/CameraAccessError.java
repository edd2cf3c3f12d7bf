package camerautil;

/**
 * Stand-in for CameraX's CameraUnavailableException: the camera could not be asked.
 */
public final class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}
