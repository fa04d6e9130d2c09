package app.text;

/** The stability marker of a text range that the compiled-style text code reads before it unpacks one. */
public final class TextConstants {
    public static final int DEFAULT_INDEX = 0;

    private TextConstants() {
    }
}
