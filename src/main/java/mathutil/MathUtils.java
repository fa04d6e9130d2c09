package mathutil;

/**
 * kotlin.math rounding under the name the compiled-style files use.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** kotlin.math.roundToInt(value). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
