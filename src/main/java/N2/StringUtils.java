package N2;

/** The toString tail of generated data classes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the last field value and the closing text, and returns the whole string. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
