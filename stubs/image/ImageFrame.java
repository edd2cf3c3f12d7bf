package image;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import vision.VisionImage;

/**
 * Stand-in for ML Kit's InputImage: a Bitmap, or a camera frame with its size and rotation.
 */
public final class ImageFrame extends VisionImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public ImageFrame(Bitmap bitmap) {
        super(-1);
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = 0;
    }

    public ImageFrame(Image image, int width, int height, int rotationDegrees) {
        super(image.getFormat());
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static void validateRotation(int rotationDegrees) {
        Preconditions.checkArgument(rotationDegrees % 90 == 0 && rotationDegrees >= 0 && rotationDegrees < 360, "Rotation must be 0, 90, 180 or 270 degrees");
    }

    /** Logs how an input image was made: its format, source, size in bytes and build time. */
    public static void logMetrics(int format, int source, long startMs, int height, int width, int byteSize, int rotationDegrees) {
        if (Log.isLoggable("InputImage", Log.VERBOSE)) {
            Log.v("InputImage", "format " + format + " source " + source + " " + width + "x" + height + " " + byteSize + " bytes rotated " + rotationDegrees
                    + " in " + (android.os.SystemClock.elapsedRealtime() - startMs) + " ms");
        }
    }
}
