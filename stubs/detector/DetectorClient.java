package detector;

import com.google.android.gms.tasks.CancellationToken;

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

import detected.DetectedObject;

import image.ImageFrame;

import model.ModelResource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's barcode detector engine: execute runs a detector's work on its task queue
 * unless the token was cancelled, and detect finds the barcodes of a frame with ZXing (the Y plane
 * of a YUV frame, or the pixels of a Bitmap).
 */
public final class DetectorClient extends ModelResource {
    private MultiFormatReader reader;

    public Task execute(Executor executor, Callable callable, CancellationToken token) {
        TaskCompletionSource source = new TaskCompletionSource();
        this.taskQueue.submit(() -> {
            if (token.isCancellationRequested()) {
                source.setException(new CancellationException("The detector is closed"));
                return;
            }
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        }, executor);
        return source.getTask();
    }

    /** Finds the barcodes in frame; hints are ZXing's (the formats looked for). */
    public List<DetectedObject> detect(ImageFrame frame, Map<DecodeHintType, ?> hints) {
        if (this.reader == null) {
            this.reader = new MultiFormatReader();
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(frame)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(this.reader).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<DetectedObject> found = new ArrayList<>();
        for (Result result : results) {
            found.add(new DetectedObject(result));
        }
        return found;
    }

    private static LuminanceSource luminance(ImageFrame frame) {
        if (frame.bitmap != null) {
            Bitmap bitmap = frame.bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        Image.Plane luma = frame.image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return new PlanarYUVLuminanceSource(data, luma.getRowStride(), frame.height, 0, 0, frame.width, frame.height, false);
    }

    @Override
    public void release() {
        this.reader = null;
    }
}
