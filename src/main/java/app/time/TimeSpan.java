/*
 * Arithmetic on spans packed into a long: the payload sits above the lowest bit, and that bit
 * selects nanoseconds or milliseconds. plus and addRaw add two spans, keeping the nanosecond form
 * while the total fits and falling back to milliseconds beyond it. toLong decodes a span into a
 * requested unit.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import app.time.internal.Durations;
import app.time.internal.LongMath;
import app.time.internal.UnitConverter;

// A span is stored as a long whose lowest bit selects the unit: 0 for nanoseconds, 1 for milliseconds
public abstract class TimeSpan implements Comparable {
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public static final int ZERO;

    // Adds a millisecond value and a nanosecond value
    public static final long addRaw(long thisMillis, long otherNanos) {
        long nanosInMilli = 1000000;
        long otherMillis = otherNanos / nanosInMilli;
        long addSameSignesMillis = thisMillis + otherMillis;
        // The bounds keep millis times 1,000,000 inside the nanosecond payload; for instance,
        // thisMillis 2 and otherNanos 1,500,000 give 3 ms, returned as (3,000,000 + 500,000) << 1
        // = 7,000,000.
        if (-4611686018426L <= addSameSignesMillis && addSameSignesMillis < 4611686018427L) {
            int mode = DurationFlags.mode;
            return addSameSignesMillis * nanosInMilli + (otherNanos - otherMillis * nanosInMilli) << 1;
        }
        return Durations.create(LongMath.saturate(addSameSignesMillis));
    }

    public static final boolean isInfinite(long span) {
        return span == INFINITE || span == NEG_INFINITE;
    }

    static {
        ZERO = 0;
        int mode = DurationFlags.mode;
        // The two infinities are these fixed values, and isInfinite and toLong compare against
        // them exactly.
        INFINITE = Durations.create(4611686018427387903L);
        NEG_INFINITE = Durations.create(-4611686018427387903L);
    }

    public static final long plus(long span, long other) {
        if (isInfinite(span)) {
            // An infinite span absorbs any finite span or an infinity of the same sign; opposite
            // infinities throw.
            if (!isInfinite(other) || (span ^ other) >= 0) {
                return span;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        } else if (isInfinite(other)) {
            return other;
        } else {
            int unit = ((int) span) & 1;
            if (unit == (((int) other) & 1)) {
                long sum = (span >> 1) + (other >> 1);
                if (unit == 0) {
                    // Nanosecond totals past this range are truncated to whole milliseconds
                    // instead of overflowing the payload.
                    if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                        int mode = DurationFlags.mode;
                        return sum << 1;
                    }
                    return Durations.create(sum / 1000000);
                } else if (-4611686018426L <= sum && sum < 4611686018427L) {
                    int mode = DurationFlags.mode;
                    return (sum * 1000000) << 1;
                } else {
                    return Durations.create(LongMath.saturate(sum));
                }
            } else if (unit == 1) {
                // For mixed units, addRaw always takes the millisecond payload first and the
                // nanosecond payload second.
                return addRaw(span >> 1, other >> 1);
            } else {
                return addRaw(other >> 1, span >> 1);
            }
        }
    }

    public static final long toLong(long span, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        if (span == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (span == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return UnitConverter.convert(span >> 1, ((int) span & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, durationUnit);
    }
}
