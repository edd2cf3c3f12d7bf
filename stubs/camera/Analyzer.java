package camera;

/**
 * Stand-in for CameraX's ImageAnalysis.Analyzer: handed each camera frame.
 */
public interface Analyzer {
    void analyze(ImageProxy imageProxy);
}
