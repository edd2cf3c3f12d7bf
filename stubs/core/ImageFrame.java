package core;

import info.ImageInfoWrapper;

/**
 * Stand-in for CameraX's ImageProxy as the image-reader wrapper uses it: a frame's size, its
 * metadata, and close.
 */
public interface ImageFrame {
    int getWidth();

    int getHeight();

    ImageInfoWrapper getImageInfo();

    void close();
}
