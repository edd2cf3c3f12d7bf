package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for ML Kit's InputImage: a Bitmap, or a camera frame with its size and rotation. Its
 * format is the frame's ImageFormat, or IMAGE_FORMAT_BITMAP for a Bitmap.
 */
public final class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;

    private final Bitmap bitmap;
    private final Image image;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    /**
     * ML Kit makes InputImage through static factories such as fromBitmap(bitmap,
     * rotationDegrees), while this constructor fixes the rotation at 0.
     */
    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = 0;
        this.format = IMAGE_FORMAT_BITMAP;
    }

    /**
     * ML Kit's fromMediaImage validates the rotation and reads the size from the Image, and
     * neither happens here.
     */
    public InputImage(Image image, int width, int height, int rotationDegrees) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = image.getFormat();
    }

    public Bitmap getBitmapInternal() {
        return this.bitmap;
    }

    public Image getMediaImage() {
        return this.image;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public int getFormat() {
        return this.format;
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
