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
    public static final long addRaw(long j, long j2) {
        long nanosInMilli = 1000000;
        long millis = j2 / nanosInMilli;
        long addSameSignesMillis = j + millis;
        if (-4611686018426L <= addSameSignesMillis && addSameSignesMillis < 4611686018427L) {
            int mode = DurationFlags.mode;
            return addSameSignesMillis * nanosInMilli + (j2 - millis * nanosInMilli) << 1;
        }
        return Durations.create(LongMath.saturate(addSameSignesMillis));
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    static {
        ZERO = 0;
        int mode = DurationFlags.mode;
        INFINITE = Durations.create(4611686018427387903L);
        NEG_INFINITE = Durations.create(-4611686018427387903L);
    }

    public static final long plus(long j, long j2) {
        if (isInfinite(j)) {
            if (!isInfinite(j2) || (j ^ j2) >= 0) {
                return j;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        } else if (isInfinite(j2)) {
            return j2;
        } else {
            int i = ((int) j) & 1;
            if (i == (((int) j2) & 1)) {
                long dv = (j >> 1) + (j2 >> 1);
                if (i == 0) {
                    if (-4611686018426999999L <= dv && dv < 4611686018427000000L) {
                        int mode = DurationFlags.mode;
                        return dv << 1;
                    }
                    return Durations.create(dv / 1000000);
                } else if (-4611686018426L <= dv && dv < 4611686018427L) {
                    int mode = DurationFlags.mode;
                    return (dv * 1000000) << 1;
                } else {
                    return Durations.create(LongMath.saturate(dv));
                }
            } else if (i == 1) {
                return addRaw(j >> 1, j2 >> 1);
            } else {
                return addRaw(j2 >> 1, j >> 1);
            }
        }
    }

    public static final long toLong(long j, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return UnitConverter.convert(j >> 1, ((int) j & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, durationUnit);
    }
}
