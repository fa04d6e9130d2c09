package text;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
