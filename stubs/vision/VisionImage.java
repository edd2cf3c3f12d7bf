package vision;

/**
 * Stand-in for ML Kit's InputImage as its checks see it: format is the frame's ImageFormat, or -1
 * for a Bitmap. image.ImageFrame is the full input image.
 */
public class VisionImage {
    public final int format;

    protected VisionImage(int format) {
        this.format = format;
    }
}
