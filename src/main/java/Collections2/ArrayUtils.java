package Collections2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Library calls under the names the files use, each handed on to the library. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** joinToString with nothing between the bytes. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
