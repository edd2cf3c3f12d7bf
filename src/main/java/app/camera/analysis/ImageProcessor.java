/*
 * Only the callback and the sink are fixed at construction. Every other field is public and
 * mutable, so the analyser and its setup code share them directly, with no locking in this class.
 */
package app.camera.analysis;

import mode.ProcessingMode;

import java.util.List;

/**
 * The barcode scanner state that ImageAnalyzer works with for one camera session: the detector,
 * how often frames are taken (mode, delayMs), the fractional region detections must lie in, and
 * where results (callback) and errors (resultSink) go. async makes the callback also get the
 * frame as JPEG bytes.
 */
public final class ImageProcessor {
    public final Callback callback;
    public final ResultSink resultSink;
    public ProcessingMode mode = ProcessingMode.NORMAL;
    /**
     * The gap between NORMAL-mode frames until something changes it.
     */
    public long delayMs = 250;
    /** Left, top, right and bottom as fractions of the frame, or null for the whole frame. */
    public List regions;
    public boolean async;
    /** The detector (ML Kit's BarcodeScanner) that frames are given to; null takes no frames. */
    public Object detector;
    /** The label texts of the last frame reported, for NO_DUPLICATES. */
    public List lastTexts;
    /** Set while a NORMAL-mode frame is being detected and delayMs has not passed. */
    public boolean processing;

    public ImageProcessor(Callback callback, ResultSink resultSink) {
        this.callback = callback;
        this.resultSink = resultSink;
    }

    /** Receives the detections of a frame, mapped by tools.DetectionMapper, and its size. */
    public interface Callback {
        /**
         * AnalysisCoroutine calls this with the frame's JPEG bytes and the size it read before
         * closing the frame.
         */
        void onResults(List barcodes, byte[] image, Integer width, Integer height);
    }

    public interface ResultSink {
        /**
         * Receives an error as message text only.
         */
        void setError(String message);
    }
}
