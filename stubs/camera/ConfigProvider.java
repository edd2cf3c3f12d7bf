package camera;

/**
 * Stand-in for CameraX's CameraXConfig.Provider.
 */
public interface ConfigProvider {
    CameraSettings getCameraConfig();
}
