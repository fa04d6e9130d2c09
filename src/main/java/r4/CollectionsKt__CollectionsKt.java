package r4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
