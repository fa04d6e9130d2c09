package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections calls under the short names the files use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** listOf(vararg elements). */
    public static List y(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the error for an index past Integer.MAX_VALUE. */
    public static void E() {
        CollectionsKt.throwIndexOverflow();
    }
}
