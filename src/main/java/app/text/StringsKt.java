package app.text;

/** Checks on the values typed into the source forms. */
public final class StringsKt {
    private StringsKt() {
    }

    /** True when the field holds nothing but white space, so a value is still required. */
    public static boolean requiresBody(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
