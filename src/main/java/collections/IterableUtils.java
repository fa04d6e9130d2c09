package collections;

import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
