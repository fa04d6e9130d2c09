package format;

/** Message text helpers. */
public final class Strings {
    private Strings() {
    }

    /** The number with the prefix before it and the suffix after it. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
