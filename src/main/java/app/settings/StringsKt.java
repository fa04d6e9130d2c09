package app.settings;

/** kotlin.text.StringsKt.isBlank under the name the source list calls it by. */
final class StringsKt {
    private StringsKt() {
    }

    static boolean a0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
