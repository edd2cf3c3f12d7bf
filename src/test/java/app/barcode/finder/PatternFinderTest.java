/*
 * Checks PatternFinder.detect against input built with ZXing. One real PDF417 symbol must give
 * exactly one set of corner points tied to its bounding box, and a blank matrix or a pattern that
 * is too short must give none.
 */
package app.barcode.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.List;

import org.junit.Test;

public class PatternFinderTest {
    @Test
    public void detectFindsTheStartAndStopPatternsOfAPdf417Symbol() throws Exception {
        // A real symbol from ZXing's PDF417 writer, requested at 400 by 200.
        BitMatrix symbol = new PDF417Writer().encode("technician 42", BarcodeFormat.PDF_417, 400, 200);
        // The box of set bits as left, top, width and height; every expected coordinate is derived
        // from it.
        int[] box = symbol.getEnclosingRectangle();
        List found = PatternFinder.detect(symbol);
        assertEquals(1, found.size());
        // Each detection is an array of points. The asserts read 0 as the top-left start point, 1
        // as a point on the bottom row and 3 as a point on the right edge, and need 0, 4 and 6 to
        // run left to right.
        ResultPoint[] vertices = (ResultPoint[]) found.get(0);
        for (ResultPoint vertex : vertices) {
            assertNotNull(vertex);
        }
        // Start pattern on the symbol's left edge, stop pattern ending on its right edge, both
        // spanning its full height.
        assertEquals(box[0], vertices[0].getX(), 3);
        // x gets 3 pixels of slack but y gets none, so rows must be found exactly.
        assertEquals(box[1], vertices[0].getY(), 0);
        // The last set row is top plus height minus one; for example, top 20 and height 160 give
        // row 179.
        assertEquals(box[1] + box[3] - 1, vertices[1].getY(), 0);
        assertEquals(box[0] + box[2] - 1, vertices[3].getX(), 3);
        assertTrue(vertices[4].getX() > vertices[0].getX() && vertices[6].getX() > vertices[4].getX());
    }

    @Test
    public void detectFindsNothingOnABlankMatrixOrARowTooShort() {
        // An all-clear matrix must give an empty list, not null.
        assertTrue(PatternFinder.detect(new BitMatrix(300, 100)).isEmpty());
        // A start pattern only 9 rows tall is below the minimum height of 10.
        BitMatrix shortSymbol = new BitMatrix(300, 9);
        // Draws the start pattern from x = 10 as alternating runs that begin with a bar, each
        // module three pixels wide.
        int x = 10;
        boolean set = true;
        for (int width : PatternFinder.START_PATTERN) {
            if (set) {
                // Each bar fills width*3 by 9 pixels, so it is exactly nine rows tall.
                shortSymbol.setRegion(x, 0, width * 3, 9);
            }
            // Spaces also advance x, which leaves gaps between the bars.
            x += width * 3;
            set = !set;
        }
        assertTrue(PatternFinder.detect(shortSymbol).isEmpty());
    }
}
