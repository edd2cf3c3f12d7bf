/*
 * Measures elapsed time from a mark taken against the TimeClock origin and returns it as an
 * encoded TimeSpan long. It also handles infinite marks and overflow in the subtraction.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import app.time.internal.Durations;
import app.time.internal.UnitConverter;

public abstract class TimeMarks implements Comparable {
    public static long elapsedSince(long mark) {
        int i = TimeClock.ZERO;
        long infinite;
        long span;
        // Now is measured from TimeClock.startNanos, so marks must use the same origin.
        long nanoTime = System.nanoTime() - TimeClock.startNanos;
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        // An infinite mark yields the opposite infinite span
        if ((mark - 1L | 1L) == Long.MAX_VALUE) {
            if (mark < 0L) {
                infinite = TimeSpan.NEG_INFINITE;
            } else {
                infinite = TimeSpan.INFINITE;
            }
            // Flips the sign of the payload while keeping the unit bit, so a positive mark gives a
            // negative infinite span.
            span = ((-(infinite >> 1)) << 1) + (((int) infinite) & 1);
            int mode = DurationFlags.mode;
            return span;
        }
        long elapsed = nanoTime - mark;
        // Negative only when the subtraction overflowed: now and the result differ in sign while
        // the result and the mark share one.
        if (((nanoTime ^ elapsed) & (~(elapsed ^ mark))) >= 0) {
            return Durations.create(elapsed, durationUnit);
        }
        // The subtraction overflowed
        DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
        if (durationUnit.compareTo(durationUnit2) < 0) {
            // Splits both values into whole milliseconds and leftover nanoseconds before
            // subtracting. For instance, now 2,500,000 and mark -1,300,000 give 2 - (-1) = 3 ms
            // plus 500,000 - (-300,000) = 800,000 ns, summed to 3.8 ms.
            long unitsPerMilli = UnitConverter.convert(1L, durationUnit2, durationUnit);
            long nowMillis = nanoTime / unitsPerMilli;
            long markMillis = mark / unitsPerMilli;
            long millisDifference = nowMillis - markMillis;
            long nowRemainder = nanoTime % unitsPerMilli;
            long markRemainder = mark % unitsPerMilli;
            int i2 = TimeSpan.ZERO;
            long millisSpan = Durations.create(millisDifference, durationUnit2);
            span = Durations.create(nowRemainder - markRemainder, durationUnit);
            return TimeSpan.plus(millisSpan, span);
        } else if (elapsed < 0) {
            infinite = TimeSpan.NEG_INFINITE;
        } else {
            infinite = TimeSpan.INFINITE;
        }
        span = ((-(infinite >> 1)) << 1) + (((int) infinite) & 1);
        int mode = DurationFlags.mode;
        return span;
    }
}
