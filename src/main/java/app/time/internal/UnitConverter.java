/*
 * Delegates to Kotlin's own unit conversion, passing the value and both units unchanged.
 */
package app.time.internal;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Converts a value between duration units, saturating on overflow.
 */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static long convert(long value, DurationUnit from, DurationUnit to) {
        return DurationUnitKt.convertDurationUnit(value, from, to);
    }
}
