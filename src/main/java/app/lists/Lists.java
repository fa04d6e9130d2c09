package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
