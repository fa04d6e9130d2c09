/*
 * Float clamps that forward to Kotlin's coerceIn and coerceAtMost; coerceIn throws
 * IllegalArgumentException when min exceeds max.
 */
package android.support.v4.media.session;

import kotlin.ranges.RangesKt;

/** Float clamps for cursor and progress positions. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceAtMostFloat(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
