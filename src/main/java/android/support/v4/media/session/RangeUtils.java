/*
 * An int clamp through Kotlin's coerceIn, which throws IllegalArgumentException when min exceeds
 * max.
 */
package android.support.v4.media.session;

import kotlin.ranges.RangesKt;

/** Range clamps. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
