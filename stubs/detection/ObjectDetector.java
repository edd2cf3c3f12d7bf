package detection;

import detector.DetectorClient;
import detector.ObjectDetectorOptions;

import image.ImageFrame;

import mlkit.internal.MobileVisionBase;
import mlkit.internal.StreamingFormatChecker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's barcode scanner: process runs detection of one frame on the detector's
 * executor and gives a task of the DetectedObject list. Closing (MobileVisionBase) stops it.
 */
public final class ObjectDetector extends MobileVisionBase {
    public static final ObjectDetectorOptions DEFAULT_OPTIONS = new ObjectDetectorOptions();

    public final ObjectDetectorOptions options;
    private final StreamingFormatChecker formatChecker = new StreamingFormatChecker();

    public ObjectDetector(ObjectDetectorOptions options, DetectorClient client, Executor executor) {
        super(client, executor);
        this.options = options;
    }

    public Task process(ImageFrame frame) {
        if (this.closed.get()) {
            TaskCompletionSource closed = new TaskCompletionSource();
            closed.setException(new IllegalStateException("The detector is closed"));
            return closed.getTask();
        }
        this.formatChecker.checkFrameFormat(frame);
        DetectorClient client = this.client;
        return client.execute(this.executor, () -> client.detect(frame, this.options.hints), this.cancellationTokenSource.getToken());
    }
}
