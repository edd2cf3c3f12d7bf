package camera;

import java.util.List;

/**
 * Stand-in for CameraX's camera-list update listener: told the ids of the cameras now present.
 */
public interface CameraListListener {
    void onCamerasChanged(List cameraIds);
}
