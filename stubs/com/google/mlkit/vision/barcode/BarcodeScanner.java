package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerTask;
import com.google.mlkit.vision.common.InputImage;

import mlkit.internal.MobileVisionBase;
import mlkit.internal.StreamingFormatChecker;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's barcode scanner (ML Kit's decoder is native code, which does not run
 * here): process runs the scan of one image on the scanner's executor and gives a task of the
 * Barcode list. Closing (MobileVisionBase) stops it.
 */
public final class BarcodeScanner extends MobileVisionBase {
    public static final BarcodeScannerOptions DEFAULT_OPTIONS = new BarcodeScannerOptions();

    public final BarcodeScannerOptions options;
    private final StreamingFormatChecker formatChecker = new StreamingFormatChecker();

    public BarcodeScanner(BarcodeScannerOptions options, BarcodeScannerTask task, Executor executor) {
        super(task, executor);
        this.options = options;
    }

    public Task process(InputImage image) {
        // ML Kit fails this task with an MlKitException, not an IllegalStateException, and also
        // rejects images under 32 pixels wide or high, which pass here.
        if (this.closed.get()) {
            TaskCompletionSource closed = new TaskCompletionSource();
            closed.setException(new IllegalStateException("The detector is closed"));
            return closed.getTask();
        }
        this.formatChecker.checkFrameFormat(image);
        BarcodeScannerTask task = this.client;
        return task.callAfterLoad(this.executor, () -> task.detect(image, this.options.hints), this.cancellationTokenSource.getToken());
    }
}
