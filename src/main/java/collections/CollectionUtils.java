/*
 * Static wrappers over kotlin.collections.CollectionsKt that return whatever the library call
 * returns. For the OrNull variants, an empty list or an out-of-range index gives null instead of
 * an exception.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Collection helpers of the Kotlin library under the names the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static List concat(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The argument order is swapped from the library's: the index comes first and the list second.
     * An index outside the list gives null.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * The raw iterable is reinterpreted as Iterable of Comparable without a check. An empty
     * iterable gives null.
     */
    public static Comparable minOrNull(Iterable iterable) {
        Iterable<Comparable> items = iterable;
        return CollectionsKt.minOrNull(items);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
