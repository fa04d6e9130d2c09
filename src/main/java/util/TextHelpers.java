package util;

import kotlin.text.StringsKt;

/** String helpers under the names the files use. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text, or null when it is null or blank. */
    public static String nullIfBlank(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        return text;
    }
}
