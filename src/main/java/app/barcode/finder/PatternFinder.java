/*
 * Finds two vertical bar patterns in a bit matrix and returns their corner points. detect scans
 * for START_PATTERN from the top-left, then scans for STOP_PATTERN from the start pattern's
 * top-right corner. scanPatternRow follows a pattern down the rows through findPattern.
 * findPattern accepts a run of bar and space widths only when patternVariance finds it close to
 * the expected module widths.
 */
package app.barcode.finder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public abstract class PatternFinder {
    /**
     * These arrays map corner i of a scan to a slot in detect's eight-point array. The start
     * pattern's top-left, top-right, bottom-left and bottom-right corners go to slots 0, 4, 1 and
     * 5, and the stop pattern's go to 6, 2, 7 and 3.
     */
    public static final int[] TOP_ROW_MAP = {0, 4, 1, 5};
    public static final int[] BOTTOM_ROW_MAP = {6, 2, 7, 3};
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    // Locates the start and stop patterns and collects their eight corner points
    public static ArrayList detect(BitMatrix matrix) {
        ArrayList results = new ArrayList();
        int height = matrix.getHeight();
        if (height > 0) {
            ResultPoint[] vertices = new ResultPoint[8];
            int[] startPattern = START_PATTERN;
            int width = matrix.getWidth();
            int startColumn = 0;
            ResultPoint[] startPoints = scanPatternRow(matrix, height, width, 0, 0, startPattern);
            for (int index = 0; index < 4; index++) {
                vertices[TOP_ROW_MAP[index]] = startPoints[index];
            }
            // Slot 4 holds the start pattern's top-right point, so the stop search begins on that
            // row and column. If no start pattern was found, the search begins at row 0, column 0.
            ResultPoint startCorner = vertices[4];
            int startRow = 0;
            if (startCorner != null) {
                startColumn = (int) startCorner.getX();
                startRow = (int) startCorner.getY();
            }
            ResultPoint[] stopPoints = scanPatternRow(matrix, height, width, startRow, startColumn, STOP_PATTERN);
            for (int index = 0; index < 4; index++) {
                vertices[BOTTOM_ROW_MAP[index]] = stopPoints[index];
            }
            // At most one array is added, and only when slot 0 or slot 3 is set; the other slots
            // may still be null.
            if (vertices[0] != null || vertices[3] != null) {
                results.add(vertices);
            }
        }
        return results;
    }

    /**
     * Returns the {start, end} pixel positions of the first match on the row, or null. counters
     * must have the same length as pattern and is overwritten. If column falls inside a bar, the
     * scan first steps back over up to three of its set pixels.
     */
    public static int[] findPattern(BitMatrix matrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int x = column;
        int shifts = 0;
        // Step back over at most three set pixels before the start column
        while (matrix.get(x, row) && x > 0) {
            int nextShifts = shifts + 1;
            if (shifts >= 3) {
                break;
            }
            x--;
            shifts = nextShifts;
        }
        int counterPosition = 0;
        int patternStart = x;
        int length = pattern.length;
        // When isWhite is false, set pixels are counted, so even-indexed counters hold bars. If
        // the first pixel is unset, counter 0 stays 0 and that window cannot pass patternVariance.
        boolean isWhite = false;
        while (x < width) {
            if (matrix.get(x, row) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition != length - 1) {
                    counterPosition++;
                } else {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    // On a miss the window slides by one bar and one space. For example, with
                    // counters {3,1,...}, patternStart moves right by 4, the remaining counts
                    // shift down two places, and counting resumes in the second-to-last slot.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, length - 2);
                    counters[length - 2] = 0;
                    counters[length - 1] = 0;
                    counterPosition = length - 2;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            x++;
        }
        if (counterPosition != length - 1 || patternVariance(counters, pattern) >= 0.42f) {
            return null;
        }
        return new int[]{patternStart, x - 1};
    }

    /**
     * Returns the pattern's left and right x on its top row (points 0 and 1) and on its last
     * tracked row (points 2 and 3). It returns four nulls when nothing matches or when the tracked
     * span covers fewer than 11 rows.
     */
    public static ResultPoint[] scanPatternRow(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        int firstRow;
        int found;
        int row = startRow;
        ResultPoint[] corners = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        while (true) {
            if (row >= height) {
                firstRow = row;
                found = 0;
                break;
            }
            int[] range = findPattern(matrix, startColumn, row, width, pattern, counters);
            if (range == null) {
                // The search steps down 5 rows at a time; the upward walk below then finds the
                // true top edge.
                row += 5;
            } else {
                // Move up while the pattern is still found on the row above
                while (row > 0) {
                    int[] previousRange = findPattern(matrix, startColumn, row - 1, width, pattern, counters);
                    if (previousRange == null) {
                        break;
                    }
                    range = previousRange;
                    row--;
                }
                float y = row;
                corners[0] = new ResultPoint(range[0], y);
                corners[1] = new ResultPoint(range[1], y);
                firstRow = row;
                found = 1;
                break;
            }
        }
        int currentRow = firstRow + 1;
        if (found != 0) {
            int[] previousRange = {(int) corners[0].getX(), (int) corners[1].getX()};
            int skippedRows = 0;
            while (currentRow < height) {
                int[] range = findPattern(matrix, previousRange[0], currentRow, width, pattern, counters);
                // Each row is searched from the previous left edge and counts only if both ends
                // moved by at most 4 pixels. Up to 26 consecutive missed rows are tolerated, and
                // the next miss stops tracking.
                if (range != null && Math.abs(previousRange[0] - range[0]) < 5 && Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skippedRows = 0;
                } else {
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                }
                currentRow++;
            }
            // Backs currentRow up to the last matched row. For example, with the last match at row
            // 40 followed by 26 misses, the break happens at row 67, and 67 - 27 = 40.
            currentRow -= skippedRows + 1;
            float y = currentRow;
            corners[2] = new ResultPoint(previousRange[0], y);
            corners[3] = new ResultPoint(previousRange[1], y);
        }
        // A span from row 20 to row 29 gives 9 and is discarded. When nothing was found,
        // currentRow is firstRow + 1, so this check also clears the points.
        if (currentRow - firstRow < 10) {
            Arrays.fill(corners, (Object) null);
        }
        return corners;
    }

    /**
     * Returns the sum of the gaps between each counter and its scaled width, divided by the total
     * pixel count. It returns infinity if the run has fewer pixels than the pattern has modules,
     * or if any single gap exceeds 0.8 of a module. For example, with START_PATTERN and counters
     * {9,1,1,1,1,1,1,2}, the total is 17, so one module is 1 pixel. Gaps of 1 and 1 give 2 / 17,
     * about 0.12, which is under findPattern's 0.42 limit.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int length = counters.length;
        int index = 0;
        int total = 0;
        int patternLength = 0;
        for (int position = 0; position < length; position++) {
            total += counters[position];
            patternLength += pattern[position];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitBarWidth = totalWidth / patternLength;
        float maxIndividualVariance = 0.8f * unitBarWidth;
        float totalVariance = 0.0f;
        while (index < length) {
            int counter = counters[index];
            float scaledPattern = pattern[index] * unitBarWidth;
            float counterWidth = counter;
            float variance = counterWidth > scaledPattern ? counterWidth - scaledPattern : scaledPattern - counterWidth;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            index++;
        }
        return totalVariance / totalWidth;
    }
}
