package conversions;

import androidx.compose.ui.geometry.SizeKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class SizeConversions {
    private SizeConversions() {
    }

    /** The Size of a packed IntSize (width in the high 32 bits, height in the low 32 bits). */
    public static long toSize(long intSize) {
        return SizeKt.Size((float) (int) (intSize >> 32), (float) (int) (intSize & 0xFFFFFFFFL));
    }
}
