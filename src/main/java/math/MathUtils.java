package math;

import androidx.compose.ui.geometry.SizeKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
