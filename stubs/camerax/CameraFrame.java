package camerax;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Stand-in for a camera's frame: an android.media.Image made from bytes the caller supplies, a
 * YUV_420_888 frame from its luma (chroma neutral) or a JPEG frame from its file bytes. closed
 * tells whether it was closed.
 */
public final class CameraFrame extends Image {
    private final int format;
    private final int width;
    private final int height;
    private final Plane[] planes;
    public boolean closed;

    private CameraFrame(int format, int width, int height, Plane[] planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    /** A YUV_420_888 frame whose Y plane is luma, one byte a pixel, width bytes a row. */
    public static CameraFrame yuv(int width, int height, byte[] luma) {
        byte[] chroma = new byte[(width / 2) * (height / 2)];
        Arrays.fill(chroma, (byte) 128);
        return new CameraFrame(ImageFormat.YUV_420_888, width, height, new Plane[] {
            new BytePlane(luma, width, 1), new BytePlane(chroma.clone(), width / 2, 1), new BytePlane(chroma, width / 2, 1)});
    }

    public static CameraFrame jpeg(int width, int height, byte[] jpeg) {
        return new CameraFrame(ImageFormat.JPEG, width, height, new Plane[] {new BytePlane(jpeg, 0, 0)});
    }

    @Override
    public int getFormat() {
        return this.format;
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
    public long getTimestamp() {
        // Always 0 here, whereas a camera's android.media.Image gives the capture time of the
        // frame in nanoseconds.
        return 0;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return this.planes;
    }

    @Override
    public void close() {
        // Only sets closed, so the planes stay readable after close, unlike android.media.Image,
        // whose methods throw IllegalStateException once the image is closed.
        this.closed = true;
    }

    private static final class BytePlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        BytePlane(byte[] bytes, int rowStride, int pixelStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return this.rowStride;
        }

        @Override
        public int getPixelStride() {
            return this.pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return this.buffer;
        }
    }
}
