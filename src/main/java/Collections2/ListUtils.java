package Collections2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
