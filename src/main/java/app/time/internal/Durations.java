/*
 * Encodes spans into a single long whose lowest bit marks the unit.
 */
package app.time.internal;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds the raw long of a span (see app.time.TimeSpan).
 */
public final class Durations {
    private Durations() {
    }

    /** A span of whole milliseconds: the value shifted left, with the unit bit 1. */
    public static long create(long millis) {
        // For example, 3 ms shifted left gives 6, and adding the unit bit gives 7.
        return (millis << 1) + 1;
    }

    /** A span of the value in the unit, in nanoseconds while they fit and else in milliseconds. */
    public static long create(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
