package Comparisons;

import kotlin.comparisons.ComparisonsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
