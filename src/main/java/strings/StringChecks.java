package strings;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
