package cameras;

import java.util.List;

/**
 * Stand-in for CameraX's CameraFactory as the camera-presence provider uses it: takes the ids of
 * the cameras now present and gives those it made cameras for.
 */
public interface CameraSource {
    void update(List cameraIds) throws Exception;

    Iterable getCameraIds();
}
