package hashing;

/** Hash steps of the compiled hashCode methods. */
public final class ComposeNode {
    private ComposeNode() {
    }

    /** (hash + value.hashCode()) * multiplier: one step of a data class hashCode. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
