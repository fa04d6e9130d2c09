package app.support;

/** The hash step of the compiled data classes, under the name the theme-pack menu calls. */
public final class HashSupport {
    private HashSupport() {
    }

    /** Adds the hash of value to the running hash and multiplies by the factor for the next field. */
    public static int combineHash(int hash, int factor, Object value) {
        return (value.hashCode() + hash) * factor;
    }
}
