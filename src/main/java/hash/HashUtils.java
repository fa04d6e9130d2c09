package hash;

/** Hash steps of the compiled hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value.hashCode()) * multiplier: one step of a data class hashCode. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
