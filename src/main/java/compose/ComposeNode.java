package compose;

/**
 * Shared steps of the generated toString and hashCode methods.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Adds the hash of value to the running hash and multiplies by the factor for the next field. */
    public static int mixHash(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    public static int hashWithSeed(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }
}
