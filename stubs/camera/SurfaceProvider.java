package camera;

/**
 * Stand-in for CameraX's Preview.SurfaceProvider (camera-core is not on Maven Central): gives the
 * camera a surface to draw a preview into.
 */
public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequestInfo request);
}
