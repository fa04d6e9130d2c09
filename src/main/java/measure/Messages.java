package measure;

/** Steps of compiled code the compiled-style files reach under this name. */
public final class Messages {

    private Messages() {
    }

    /** A builder holding prefix + index + suffix, for an index error message. */
    public static StringBuilder startMessage(int index, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(index);
        builder.append(suffix);
        return builder;
    }
}
