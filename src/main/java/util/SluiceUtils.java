package util;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;

import kotlin.ResultKt;

/** kotlin.Result and geometry calls under the names the files use, each handed on to the library. */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    /** Throws the error that a failed kotlin.Result value holds; anything else passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result value carrying the error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /**
     * Rect(offset, size) for a packed Offset and a packed Size (x or width in the high 32 bits, y
     * or height in the low 32 bits).
     */
    public static Rect rectFromOffsetSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }
}
