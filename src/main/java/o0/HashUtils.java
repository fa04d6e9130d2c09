package o0;

/** The hash step of generated data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
