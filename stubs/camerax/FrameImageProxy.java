package camerax;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.FlashState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

/**
 * Stand-in for the ImageProxy that CameraX's ImageAnalysis hands its analyzer: the camera's
 * android.media.Image (CameraX's AndroidImageProxy, package-private in camera-core) with the
 * frame's rotation in its ImageInfo. The camera is not driven: the caller supplies each frame
 * (camerax.CameraFrame) with its rotation; close closes the frame.
 */
public final class FrameImageProxy implements ImageProxy {
    private final Image image;
    private final PlaneProxy[] planes;
    private final ImageInfo imageInfo;

    public FrameImageProxy(Image image, int rotationDegrees) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        this.planes = new PlaneProxy[imagePlanes.length];
        for (int i = 0; i < imagePlanes.length; i++) {
            this.planes[i] = new FramePlane(imagePlanes[i]);
        }
        this.imageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), rotationDegrees, new Matrix(), FlashState.UNKNOWN);
    }

    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        this.image.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public Image getImage() {
        return this.image;
    }

    /** One plane of the frame, as CameraX's AndroidImageProxy gives it. */
    private static final class FramePlane implements PlaneProxy {
        private final Image.Plane plane;

        FramePlane(Image.Plane plane) {
            this.plane = plane;
        }

        @Override
        public int getRowStride() {
            return this.plane.getRowStride();
        }

        @Override
        public int getPixelStride() {
            return this.plane.getPixelStride();
        }

        @Override
        public ByteBuffer getBuffer() {
            return this.plane.getBuffer();
        }
    }
}
