/*
 * Captures a monotonic origin once, at class load, for elapsed-time readings.
 */
package app.time;

public abstract class TimeClock {
    public static final long startNanos;
    public static final int ZERO;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }
}
