package meta;

import camera.HeaderBinding;

/**
 * Stand-in for CameraX's image metadata: a frame's transform, tag bundle and timestamp.
 */
public final class FrameMetadata {
    public final Object transform;
    public final HeaderBinding tags;
    public final long timestamp;

    public FrameMetadata(Object transform, HeaderBinding tags, long timestamp) {
        this.transform = transform;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
