package app.util;

/** Hash step of data classes: (hash + value's hash) * multiplier, a null value counting 0. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int multiplier, Object value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
