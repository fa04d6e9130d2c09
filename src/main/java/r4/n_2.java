package r4;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** List helpers of the Kotlin library under the names the files use, handed on to CollectionsKt. */
public final class n_2 {
    private n_2() {
    }

    public static List A(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void D() {
        CollectionsKt.throwCountOverflow();
    }

    public static void E() {
        CollectionsKt.throwIndexOverflow();
    }

    public static IntRange w(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static int x(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List y(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
