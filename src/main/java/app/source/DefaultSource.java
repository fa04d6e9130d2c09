package app.source;

/** The source the guide screen starts on before the user picks another. */
public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }
}
