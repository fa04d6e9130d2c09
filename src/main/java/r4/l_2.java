package r4;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of the Kotlin library under the names the files use, handed on to ArraysKt. */
public final class l_2 {
    private l_2() {
    }

    public static List D(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** joinToString with nothing between the bytes. */
    public static String G(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static byte[] y(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
