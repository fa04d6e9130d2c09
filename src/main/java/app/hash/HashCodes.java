package app.hash;

/** Hash steps of the compiled hashCode methods. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value.hashCode()) * multiplier: one step of a data class hashCode. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
