package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class Collections2 {
    private Collections2() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
