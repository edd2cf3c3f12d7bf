package app.time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import app.time.internal.Durations;
import app.time.internal.UnitConverter;

public abstract class TimeMarks implements Comparable {
    public static long elapsedSince(long j) {
        int i = TimeClock.ZERO;
        long infinite;
        long difDi;
        long nanoTime = System.nanoTime() - TimeClock.startNanos;
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        // An infinite mark yields the opposite infinite span
        if ((j - 1L | 1L) == Long.MAX_VALUE) {
            if (j < 0L) {
                infinite = TimeSpan.NEG_INFINITE;
            } else {
                infinite = TimeSpan.INFINITE;
            }
            difDi = ((-(infinite >> 1)) << 1) + (((int) infinite) & 1);
            int mode = DurationFlags.mode;
            return difDi;
        }
        long j2 = nanoTime - j;
        if (((nanoTime ^ j2) & (~(j2 ^ j))) >= 0) {
            return Durations.create(j2, durationUnit);
        }
        // The subtraction overflowed
        DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
        if (durationUnit.compareTo(durationUnit2) < 0) {
            long convert = UnitConverter.convert(1L, durationUnit2, durationUnit);
            long j3 = nanoTime / convert;
            long j4 = j / convert;
            long j5 = j3 - j4;
            long j6 = nanoTime % convert;
            long j7 = j % convert;
            int i2 = TimeSpan.ZERO;
            long difDi0 = Durations.create(j5, durationUnit2);
            difDi = Durations.create(j6 - j7, durationUnit);
            return TimeSpan.plus(difDi0, difDi);
        } else if (j2 < 0) {
            infinite = TimeSpan.NEG_INFINITE;
        } else {
            infinite = TimeSpan.INFINITE;
        }
        difDi = ((-(infinite >> 1)) << 1) + (((int) infinite) & 1);
        int mode = DurationFlags.mode;
        return difDi;
    }
}
