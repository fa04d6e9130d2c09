package app.collection;

import kotlin.comparisons.ComparisonsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
