package app.common;

/** Hash step of data classes for a float field: (hash + Float.hashCode(value)) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int floatHashStep(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }
}
