package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin library under the names the files use. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
