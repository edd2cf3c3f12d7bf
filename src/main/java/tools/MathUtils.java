/*
 * Hands a float to Kotlin's roundToInt for Java callers, where a half rounds up, so 2.5f gives 3.
 */
package tools;

import kotlin.math.MathKt;

/**
 * Kotlin's math helpers, as the camera code calls them.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
