package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode scanning task (ML Kit's own decodes with native code): detect
 * finds the barcodes of an image with ZXing (the Y plane of a YUV frame, or the pixels of a
 * Bitmap).
 */
public final class BarcodeScannerTask extends ModelResource {
    private MultiFormatReader reader;

    /** Finds the barcodes in image; hints are ZXing's (the formats looked for). */
    public List<Barcode> detect(InputImage image, Map<DecodeHintType, ?> hints) {
        if (this.reader == null) {
            this.reader = new MultiFormatReader();
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(this.reader).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<Barcode> found = new ArrayList<>();
        for (Result result : results) {
            found.add(new Barcode(result));
        }
        return found;
    }

    private static LuminanceSource luminance(InputImage image) {
        if (image.getBitmapInternal() != null) {
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        // Only the Y plane of the frame is read, and rotationDegrees is ignored, while ML Kit
        // turns the image upright by its rotation before it scans.
        Image.Plane luma = image.getMediaImage().getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return new PlanarYUVLuminanceSource(data, luma.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
    }

    @Override
    public void release() {
        this.reader = null;
    }
}
