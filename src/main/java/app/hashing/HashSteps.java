package app.hashing;

/** Hash steps of the compiled hashCode methods. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (hash + value.hashCode()) * multiplier: one step of a data class hashCode. */
    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
