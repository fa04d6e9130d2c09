package builders;

/** Builds a string in parts, as the compiled string templates do. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static String finish(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
