package info;

import meta.FrameMetadata;

/**
 * Stand-in for CameraX's ImmutableImageInfo: a frame's metadata as ImageInfo.
 */
public final class ImageInfoWrapper {
    public final FrameMetadata metadata;

    public ImageInfoWrapper(FrameMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return this.metadata.timestamp;
    }
}
