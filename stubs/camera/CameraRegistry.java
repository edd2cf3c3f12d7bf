package camera;

/**
 * Stand-in for CameraX's CameraRepository as the camera-presence provider sees it: one more
 * listener of the camera list.
 */
public interface CameraRegistry extends CameraListListener {
}
