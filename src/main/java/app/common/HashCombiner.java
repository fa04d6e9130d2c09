package app.common;

/** Hash step of data classes: (hash + value's hash) * multiplier, a null value counting 0. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
