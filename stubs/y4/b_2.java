package y4;

import com.google.zxing.common.BitMatrix;

/**
 * Stand-in for ZXing's BitMatrix under its R8 name: H is the width, L the height and c(x, y) reads
 * a module. It hands on to the ZXing matrix it wraps.
 */
public final class b_2 {
    public final BitMatrix matrix;
    public final int H;
    public final int L;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.H = matrix.getWidth();
        this.L = matrix.getHeight();
    }

    public boolean c(int x, int y) {
        return this.matrix.get(x, y);
    }
}
