package detected;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * Stand-in for ML Kit's Barcode, made from a ZXing result: label holds the raw value, and
 * boundingBox encloses the points ZXing located.
 */
public final class DetectedObject {
    public final Label label;
    public final Rect boundingBox;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final ResultPoint[] corners;

    public DetectedObject(Result result) {
        this.label = new Label(result.getText());
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.corners = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
        Rect box = null;
        for (ResultPoint point : this.corners) {
            int x = Math.round(point.getX());
            int y = Math.round(point.getY());
            if (box == null) {
                box = new Rect(x, y, x, y);
            } else {
                box.union(x, y);
            }
        }
        this.boundingBox = box;
    }

    /** The decoded text of a barcode. */
    public static final class Label {
        private final String text;

        public Label(String text) {
            this.text = text;
        }

        public String getText() {
            return this.text;
        }
    }
}
