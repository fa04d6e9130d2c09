/*
 * Static wrappers over CollectionsKt. plus and minus return new lists and leave the input
 * untouched, first throws on an empty list, and lastIndex is -1 for an empty list.
 */
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin library under the names the files use. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Only the first occurrence of element is left out.
     */
    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    /**
     * Throws an ArithmeticException for an index that overflowed Int.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
