package app.common;

/** Hash step of data classes: (hash + value's hash) * multiplier, a null value counting 0. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
