package camera;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX's ImageProxy.PlaneProxy: one plane of a frame.
 */
public interface PlaneInfo {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
}
