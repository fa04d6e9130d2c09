package app.ui;

/** String joins of the catch-up URL patterns. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
