package app.compose;

/**
 * Shared step of the URL builders: a builder that starts with the given parts.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
