/*
 * Converts each CameraX frame into an ML Kit InputImage and runs the processor's barcode scanner
 * on it. JPEG frames are decoded and rotated into a bitmap, while YUV frames are wrapped with
 * their rotation. Successful results go to an AnalysisTask of kind 0 on the main thread. Failures
 * are reported through the processor's result sink by a second instance acting as
 * OnFailureListener, and the frame is then closed. In NORMAL mode a processing flag lets only one
 * frame be analysed at a time, and a delayed runnable is posted to the main looper.
 */
package app.camera.analysis;

import bridge.DelegatingListener;

import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.common.internal.Preconditions;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import com.google.mlkit.vision.common.InputImage;

import mode.ProcessingMode;

import runnable.RunnableAdapter;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageAnalyzer implements OnFailureListener, Analyzer {
    /**
     * Shared state: mode, processing flag, detector, delayMs and resultSink are all read or
     * written here.
     */
    public final ImageProcessor processor;

    public ImageAnalyzer(ImageProcessor imageProcessor) {
        processor = imageProcessor;
    }

    @Override
    public void onFailure(Exception exception) {
        // Uses toString when the exception has no localized message, so the sink never receives
        // null.
        String message = exception.getLocalizedMessage();
        if (message == null) {
            message = exception.toString();
        }
        processor.resultSink.setError(message);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        ImageProcessor imageProcessor = this.processor;
        Image mediaImage = imageProxy.getImage();
        // Frames without a backing Image are skipped.
        if (mediaImage == null) {
            return;
        }

        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        long startTime = SystemClock.elapsedRealtime();
        // Rejects an unsupported rotation before any decoding work is done.
        InputImage.validateRotation(rotation);
        Preconditions.checkArgument(mediaImage.getFormat() == ImageFormat.JPEG || mediaImage.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] rgbPlanes = mediaImage.getPlanes();
        int length;
        InputImage frame;
        if (mediaImage.getFormat() == ImageFormat.JPEG) {
            // For JPEG the metrics length is the size of the compressed byte buffer.
            length = mediaImage.getPlanes()[0].getBuffer().limit();
            Preconditions.checkArgument(mediaImage.getFormat() == ImageFormat.JPEG, "Only JPEG is supported now");
            Image.Plane[] jpegPlanes = mediaImage.getPlanes();
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            ((Buffer) buffer).rewind();
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap rotated;
            // The bitmap InputImage carries no rotation, so non-zero rotations are applied to the
            // pixels here.
            if (rotation == 0) {
                rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            frame = new InputImage(rotated);
        } else {
            int planeCount = rgbPlanes.length;
            int planeIndex = 0;
            while (planeIndex < planeCount) {
                Image.Plane plane = rgbPlanes[planeIndex];
                // The planes are rewound so that the detector reads each one from its start.
                if (plane.getBuffer() != null) {
                    ((Buffer) plane.getBuffer()).rewind();
                }
                planeIndex += 1;
            }
            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();
            frame = new InputImage(mediaImage, width, height, rotation);
            // Length estimate for metrics. A Y plane with limit 307200 (640x480) gives 460800.
            length = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }

        InputImage.logMetrics(mediaImage.getFormat(), 5, startTime, mediaImage.getHeight(), mediaImage.getWidth(), length, rotation);
        // In NORMAL mode a frame proceeds only while no other frame is being processed; otherwise
        // it is closed at once. The other modes always proceed.
        if (imageProcessor.mode != ProcessingMode.NORMAL || !imageProcessor.processing) {
            if (imageProcessor.mode == ProcessingMode.NORMAL) {
                imageProcessor.processing = true;
            }

            BarcodeScanner detector = (BarcodeScanner) imageProcessor.detector;
            if (detector != null) {
                Task detectTask = detector.process(frame);
                AnalysisTask analysisTask = new AnalysisTask(imageProcessor, imageProxy, mediaImage, 0);

                // The success listener runs on the main thread and hands the barcode list to the
                // kind 0 task.
                DelegatingListener delegatingListener = new DelegatingListener(11, analysisTask);
                detectTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, delegatingListener);
                detectTask.addOnFailureListener(new ImageAnalyzer(imageProcessor));
                // A failed frame is reported, then closed so the camera sends the next one.
                detectTask.addOnFailureListener(exception -> imageProxy.close());
            }

            if (imageProcessor.mode == ProcessingMode.NORMAL)
            {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                RunnableAdapter runnableTask = new RunnableAdapter(9, imageProcessor);
                // Posts a runnable bound to the processor on the main looper after delayMs
                // milliseconds.
                mainHandler.postDelayed(runnableTask, imageProcessor.delayMs);
            }

        } else {
            imageProxy.close();
        }
    }
}
