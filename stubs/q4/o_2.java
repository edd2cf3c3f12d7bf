package q4;

import com.google.zxing.ResultPoint;

/**
 * Stand-in for ZXing's ResultPoint under its R8 name: a is x and b is y.
 */
public final class o_2 extends ResultPoint {
    public final float a;
    public final float b;

    public o_2(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
