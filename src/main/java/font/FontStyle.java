package font;

/** Font styles by their Compose value: 0 normal, 1 italic. */
public final class FontStyle {
    private FontStyle() {
    }

    public static boolean matches(int fontStyle, int other) {
        return fontStyle == other;
    }
}
