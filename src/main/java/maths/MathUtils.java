package maths;

import kotlin.math.MathKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
