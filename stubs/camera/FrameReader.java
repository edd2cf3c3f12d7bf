package camera;

import android.view.Surface;

import core.ImageFrame;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageReaderProxy: a source of camera frames; getImage takes the next one.
 */
public interface FrameReader {
    ImageFrame acquireLatestImage();

    ImageFrame getImage();

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void addListener(FrameListener listener, Executor executor);

    void close();

    void discard();
}
