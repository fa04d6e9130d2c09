/*
 * Gives short static names to Kotlin collection functions, each passing its arguments on to
 * kotlin.collections.CollectionsKt. Several of them (N, Q, V) take the count or index first and
 * the iterable or list second, the reverse of the library's order.
 */
package r4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Collection helpers of the Kotlin library under the names the files use, handed on to CollectionsKt. */
public final class m_2 {
    private m_2() {
    }

    public static Sequence M(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /**
     * The size comes first here but second in chunked; with size 2, [1, 2, 3, 4, 5] gives [[1, 2],
     * [3, 4], [5]], and a size below 1 makes the library throw.
     */
    public static List N(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static boolean O(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List P(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * With n = 2, [a, b, c] gives [c]; a negative n makes the library throw.
     */
    public static List Q(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /**
     * Throws NoSuchElementException on an empty iterable, while U returns null for an empty list.
     */
    public static Object S(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object U(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * An index outside the list, negative or at least its size, gives null; index 3 on a
     * three-element list is null.
     */
    public static Object V(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * The result is a set, so duplicates collapse.
     */
    public static Set W(Iterable iterable, Iterable other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /** joinTo with "\n" between the elements. */
    public static Appendable Y(Iterable iterable, Appendable buffer, Function1 transform, int defaults) {
        // defaults is not read: the prefix and postfix are always empty and the limit -1 means no
        // cap, so "..." never appears.
        return CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", transform);
    }

    /** joinToString; bit n of defaults set means the n-th parameter after the receiver takes its default. */
    public static String Z(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Example: defaults 37 sets bits 1, 4 and 32, so with prefix "[" the list [1, 2] becomes
        // "[1, 2" with ", " between the elements, no postfix and a null transform.
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        // The mask jumps from 4 to 32 because bits 8 and 16 belong to the limit and truncated
        // parameters, which are fixed at -1 and "..." below.
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static Object b0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Comparable d0(Iterable iterable) {
        Iterable<Comparable> items = iterable;
        // Gives null for an empty iterable; the elements must be comparable with each other.
        return CollectionsKt.minOrNull(items);
    }

    public static ArrayList f0(Collection collection, Iterable elements) {
        // The library's result is cast to ArrayList, as o0 does below.
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List i0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List j0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Returns at most the first n elements; a negative n makes the library throw.
     */
    public static List k0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static int[] m0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static List n0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList o0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set r0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
