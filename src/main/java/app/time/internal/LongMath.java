/*
 * Clamps millisecond counts so that doubling them still fits in a long.
 */
package app.time.internal;

/**
 * Bounds a millisecond count to the range a span can hold.
 */
public final class LongMath {
    public static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    private LongMath() {
    }

    public static long saturate(long millis) {
        // Long.MAX_VALUE becomes MAX_MILLIS; any value within plus or minus MAX_MILLIS comes back
        // unchanged.
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }
}
