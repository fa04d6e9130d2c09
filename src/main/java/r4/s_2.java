package r4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** addAll of the Kotlin library under the name the files use. */
public final class s_2 {
    private s_2() {
    }

    public static boolean K(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
