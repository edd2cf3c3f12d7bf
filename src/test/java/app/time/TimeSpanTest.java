/*
 * Checks TimeSpan arithmetic on Kotlin durations, which Java sees as plain longs, across
 * nanosecond and millisecond storage, across infinities, and for elapsed time from a mark based on
 * TimeClock.startNanos.
 */
package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;

public class TimeSpanTest {
    /**
     * From Java a kotlin.time.Duration is its underlying long, so toDuration returns the encoded
     * value that TimeSpan takes and returns.
     */
    private static long span(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    @Test
    public void plusAddsSpansStoredInEitherUnit() {
        long nanos = span(1_500_000, DurationUnit.NANOSECONDS);
        // 2 s plus 1,500 µs is 2,000,000,000 + 1,500,000 = 2,001,500,000 ns.
        assertEquals(2_001_500_000L, TimeSpan.toLong(TimeSpan.plus(span(2, DurationUnit.SECONDS), span(1_500, DurationUnit.MICROSECONDS)), DurationUnit.NANOSECONDS));
        // 100,000,000,000,000 ms is 10^20 ns, beyond Long.MAX_VALUE (about 9.2 × 10^18), so this
        // span cannot be held in nanoseconds; adding 1.5 ms to it gives one more whole
        // millisecond, in either order.
        long longMillis = span(100_000_000_000_000L, DurationUnit.MILLISECONDS);
        assertEquals(100_000_000_000_001L, TimeSpan.toLong(TimeSpan.plus(longMillis, nanos), DurationUnit.MILLISECONDS));
        assertEquals(100_000_000_000_001L, TimeSpan.toLong(TimeSpan.plus(nanos, longMillis), DurationUnit.MILLISECONDS));
        assertEquals(200_000_000_000_000L, TimeSpan.toLong(TimeSpan.plus(longMillis, longMillis), DurationUnit.MILLISECONDS));
    }

    @Test
    public void infiniteSpansSaturateAndOppositeInfinitiesAreRefused() {
        assertEquals(Long.MAX_VALUE, TimeSpan.toLong(TimeSpan.plus(TimeSpan.INFINITE, span(5, DurationUnit.DAYS)), DurationUnit.SECONDS));
        assertEquals(Long.MIN_VALUE, TimeSpan.toLong(TimeSpan.plus(span(5, DurationUnit.DAYS), TimeSpan.NEG_INFINITE), DurationUnit.SECONDS));
        assertThrows(IllegalArgumentException.class, () -> TimeSpan.plus(TimeSpan.INFINITE, TimeSpan.NEG_INFINITE));
    }

    @Test
    public void elapsedSinceAMarkTakenNowIsShortAndNotNegative() {
        // The mark is taken against the same origin, TimeClock.startNanos, so elapsedSince
        // measures from now; the 10 s bound leaves room for a slow machine.
        long mark = System.nanoTime() - TimeClock.startNanos;
        long elapsed = TimeSpan.toLong(TimeMarks.elapsedSince(mark), DurationUnit.MILLISECONDS);
        assertTrue(elapsed >= 0 && elapsed < 10_000);
    }
}
