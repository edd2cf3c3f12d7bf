package core;

/**
 * Stand-in for CameraX's camera-presence refresh: asks for the camera list again.
 */
public interface RefreshTrigger {
    void trigger();
}
