package core;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import camera.FrameListener;
import camera.FrameReader;
import camera.ImageProxy;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's AndroidImageReaderProxy: a FrameReader over an android.media.ImageReader,
 * each image given as a camera.ImageProxy.
 */
public final class FrameReaderImpl implements FrameReader {
    private final ImageReader reader;

    public FrameReaderImpl(ImageReader reader) {
        this.reader = reader;
    }

    private static ImageFrame frame(Image image) {
        return image == null ? null : new ImageProxy(image, 0);
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return frame(this.reader.acquireLatestImage());
    }

    @Override
    public ImageFrame getImage() {
        return frame(this.reader.acquireNextImage());
    }

    @Override
    public int getWidth() {
        return this.reader.getWidth();
    }

    @Override
    public int getHeight() {
        return this.reader.getHeight();
    }

    @Override
    public int getImageFormat() {
        return this.reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return this.reader.getMaxImages();
    }

    @Override
    public Surface getSurface() {
        return this.reader.getSurface();
    }

    @Override
    public void addListener(FrameListener listener, Executor executor) {
        this.reader.setOnImageAvailableListener(source -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    @Override
    public void close() {
        this.reader.close();
    }

    @Override
    public void discard() {
        this.reader.discardFreeBuffers();
    }
}
