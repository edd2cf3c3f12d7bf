package camera;

/**
 * Stand-in for CameraX's CameraXConfig; the camera is a device that is not rebuilt, so it holds no
 * settings.
 */
public final class CameraSettings {
}
