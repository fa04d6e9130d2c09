package ordering;

/** Kotlin's compareValues for two longs, under the name the recent channel ordering calls. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareLongs(long a, long b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(a), Long.valueOf(b));
    }
}
