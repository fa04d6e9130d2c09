package text;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
