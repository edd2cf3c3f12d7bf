package camera;

import android.media.Image;

import core.ImageFrame;

import info.ImageInfoWrapper;

import meta.FrameMetadata;

/**
 * Stand-in for CameraX's ImageProxy. The camera is not driven: the caller supplies each frame as
 * an android.media.Image (camera.CameraFrame) with its rotation. wrapped is the proxy this one
 * forwards to, itself here; close closes the frame. As an ImageFrame it gives its size and the
 * frame's timestamp.
 */
public final class ImageProxy implements AutoCloseable, ImageFrame {
    public final ImageProxy wrapped;
    public final ImageInfo imageInfo;
    public final int width;
    public final int height;
    private final Image image;

    public ImageProxy(Image image, int rotationDegrees) {
        this.wrapped = this;
        this.image = image;
        this.imageInfo = new ImageInfo(rotationDegrees);
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public Image getImage() {
        return this.image;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public ImageInfoWrapper getImageInfo() {
        return new ImageInfoWrapper(new FrameMetadata(null, HeaderBinding.DEFAULT, this.image.getTimestamp()));
    }

    @Override
    public void close() {
        this.image.close();
    }

    /** Stand-in for CameraX's ImageInfo: how far the frame is turned from upright. */
    public static final class ImageInfo {
        private final int rotationDegrees;

        public ImageInfo(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int getRotationDegrees() {
            return this.rotationDegrees;
        }
    }
}
