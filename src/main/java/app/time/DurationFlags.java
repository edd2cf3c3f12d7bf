/*
 * Holds one mutable static int, shared by all threads, starting at 0.
 */
package app.time;

/**
 * Read where a span is built; no span depends on its value.
 */
public final class DurationFlags {
    public static int mode;

    private DurationFlags() {
    }
}
