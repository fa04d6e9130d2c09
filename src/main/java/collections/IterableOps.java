package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class IterableOps {
    private IterableOps() {
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
