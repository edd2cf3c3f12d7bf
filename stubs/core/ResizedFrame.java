package core;

import android.util.Size;

import info.ImageInfoWrapper;

/**
 * Stand-in for CameraX's SettableImageProxy: a frame given its own size and metadata; close
 * closes the frame it wraps.
 */
public final class ResizedFrame implements ImageFrame {
    public final ImageFrame image;
    private final Size size;
    private final ImageInfoWrapper imageInfo;

    public ResizedFrame(ImageFrame image, Size size, ImageInfoWrapper imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public ImageInfoWrapper getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public void close() {
        this.image.close();
    }
}
