package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Library calls under the names the files use, each handed on to the library. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** copyInto from startIndex to endIndex of array, placed at destinationOffset of result. */
    public static Object[] copyRange(int destinationOffset, int startIndex, int endIndex, Object[] array, Object[] result) {
        return ArraysKt.copyInto(array, result, destinationOffset, startIndex, endIndex);
    }

    /** copyInto of the first endIndex elements; bits 1 and 2 of defaults leave destinationOffset and startIndex at 0. */
    public static Object[] copyRangeDefault(int destinationOffset, int endIndex, int defaults, Object[] array, Object[] result) {
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        }
        return ArraysKt.copyInto(array, result, destinationOffset, 0, endIndex);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** joinToString with nothing between the bytes. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
