/*
 * Feeds synthetic frames through ImageAnalyzer into an ImageProcessor wrapping a real ML Kit
 * scanner, and records each report. Every check builds a frame, analyzes it and idles the main
 * looper, then looks at the reports, the frame's closed flag and the processor's fields.
 */
package app.camera.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Size;

import bridge.DelegatingWrapper;

import camerax.CameraFrame;
import camerax.FrameImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import mode.ProcessingMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAnalyzerTest {
    /**
     * Copy-on-write, because the async test adds reports from a background thread while the test
     * thread polls the list.
     */
    private final List<List> reports = new CopyOnWriteArrayList<>();
    private ImageProcessor processor;

    @Before
    public void startScanner() {
        // Each report is stored as barcodes, width, height, image, so indexes 1 and 2 hold the
        // size and 3 the image bytes; any error fails the test.
        this.processor = new ImageProcessor((barcodes, image, width, height) -> this.reports.add(Arrays.asList(barcodes, width, height, image)), message -> {
            throw new AssertionError(message);
        });
        // Runnable::run makes the scanner run its work on the calling thread, so detection
        // finishes within analyze or the looper idle after it.
        this.processor.detector = new BarcodeScannerFactory(Runnable::run).create(BarcodeScanner.DEFAULT_OPTIONS);
    }

    /** A 200x200 YUV frame showing a QR code of text in its top-left 120x120 pixels. */
    private static CameraFrame qrFrame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        byte[] luma = new byte[200 * 200];
        // Every pixel starts white at 255, and each dark module of the code is set to 0, which
        // gives black on white.
        Arrays.fill(luma, (byte) 255);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                if (code.get(x, y)) {
                    luma[y * 200 + x] = 0;
                }
            }
        }
        return CameraFrame.yuv(200, 200, luma);
    }

    private CameraFrame analyze(CameraFrame frame) {
        // Each frame carries rotation 90. A new analyzer is made per call, but the processor and
        // its state are shared.
        new ImageAnalyzer(this.processor).analyze(new FrameImageProxy(frame, 90));
        shadowOf(Looper.getMainLooper()).idle();
        return frame;
    }

    @Test
    public void aFrameShowingACodeIsReportedThenClosedAndTheNextIsTakenAfterTheDelay() throws Exception {
        CameraFrame frame = this.analyze(qrFrame("TECH-0042"));
        assertEquals(1, this.reports.size());
        List barcodes = (List) this.reports.get(0).get(0);
        assertEquals("TECH-0042", ((Map) barcodes.get(0)).get("rawValue"));
        assertEquals(Arrays.asList(200, 200), this.reports.get(0).subList(1, 3));
        assertTrue(frame.closed);

        // In NORMAL mode a frame arriving within delayMs is closed without detection.
        assertTrue(this.analyze(qrFrame("TECH-0042")).closed);
        assertEquals(1, this.reports.size());
        // Moves Robolectric's main-looper clock on by delayMs, after which a new frame is detected
        // again, so the wait runs on that clock and not on wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(this.processor.delayMs));
        this.analyze(qrFrame("TECH-0043"));
        assertEquals(2, this.reports.size());
    }

    @Test
    public void repeatedTextsAndCodesOutsideTheRegionAreClosedUnreported() throws Exception {
        // The same text twice gives one report, and the repeated frame is still closed.
        this.processor.mode = ProcessingMode.NO_DUPLICATES;
        this.analyze(qrFrame("TECH-0042"));
        assertTrue(this.analyze(qrFrame("TECH-0042")).closed);
        assertEquals(1, this.reports.size());

        this.processor.mode = ProcessingMode.UNRESTRICTED;
        // The code covers the top-left 120 of 200 pixels, 0.6 of each side: a region from 0.5 to
        // 1.0 leaves it out, and one from 0 to 0.7 takes it in.
        this.processor.regions = Arrays.asList(0.5, 0.5, 1.0, 1.0);
        assertTrue(this.analyze(qrFrame("TECH-0043")).closed);
        this.processor.regions = Arrays.asList(0.0, 0.0, 0.7, 0.7);
        this.analyze(qrFrame("TECH-0043"));
        assertEquals(2, this.reports.size());
        assertFalse(this.processor.processing);
    }

    @Test
    public void theAsyncPathReportsOffTheMainThreadWithTheFrameBytesAndClosesIt() throws Exception {
        this.processor.async = true;
        CameraFrame frame = this.analyze(qrFrame("TECH-0042"));
        // Polls up to 500 times at 10 ms, about five seconds, since the report arrives from
        // another thread.
        for (int wait = 0; wait < 500 && this.reports.isEmpty(); wait++) {
            Thread.sleep(10);
        }
        assertEquals("TECH-0042", ((Map) ((List) this.reports.get(0).get(0)).get(0)).get("rawValue"));
        // Robolectric's YuvImage encodes no pixels, so only the presence of the bytes is checked.
        assertTrue(this.reports.get(0).get(3) instanceof byte[]);
        assertTrue(frame.closed);
    }

    @Test
    public void aFrameTheDetectorFailsOnIsReportedAndClosed() throws Exception {
        List<String> errors = new ArrayList<>();
        BarcodeScanner detector = new BarcodeScannerFactory(Runnable::run).create(BarcodeScanner.DEFAULT_OPTIONS);
        // Closing the scanner first makes its detection fail, which drives the error path.
        detector.close();
        // A fresh processor whose error callback records messages instead of throwing.
        this.processor = new ImageProcessor((barcodes, image, width, height) -> this.reports.add(barcodes), errors::add);
        this.processor.detector = detector;
        assertTrue(this.analyze(qrFrame("TECH-0042")).closed);
        // Exactly one error and no report: the failed frame is closed without reaching the barcode
        // callback.
        assertEquals(Collections.singletonList("The detector is closed"), errors);
        assertTrue(this.reports.isEmpty());
    }

    @Test
    public void resolutionInfosOfTheSameSizeCropAndRotationAreEqual() {
        DelegatingWrapper info = new DelegatingWrapper(new Size(200, 200), new Rect(0, 0, 120, 120), 90);
        // Collections.singleton's contains compares with equals, so an info must equal itself.
        assertTrue(Collections.singleton(info).contains(info));
        assertTrue(info.equals(new DelegatingWrapper(new Size(200, 200), new Rect(0, 0, 120, 120), 90)));
        // Only the rotation differs, 90 against 0, and that alone makes them unequal.
        assertFalse(info.equals(new DelegatingWrapper(new Size(200, 200), new Rect(0, 0, 120, 120), 0)));
    }
}
