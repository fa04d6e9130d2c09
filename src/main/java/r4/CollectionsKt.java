package r4;

import java.util.List;

/** Library calls under the names the files use, each handed on to the library. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
