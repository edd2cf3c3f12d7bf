package detection;

import detector.DetectorClient;
import detector.ObjectDetectorOptions;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's barcode scanner factory: its scanners share one detector engine and run
 * on the executor given here.
 */
public final class ObjectDetectorFactory {
    private final DetectorClient client = new DetectorClient();
    private final Executor executor;

    public ObjectDetectorFactory(Executor executor) {
        this.executor = executor;
    }

    public ObjectDetector create(ObjectDetectorOptions options) {
        return new ObjectDetector(options, this.client, this.executor);
    }
}
