package collections;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault of the Kotlin library under the names the files use. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
