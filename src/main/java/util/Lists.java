package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections calls under the names the files use. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
