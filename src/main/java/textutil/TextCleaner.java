package textutil;

import kotlin.text.StringsKt;

/** Text cleaning for values read from provider data. */
public final class TextCleaner {
    private TextCleaner() {
    }

    /** The value with surrounding whitespace removed, or null when nothing is left. */
    public static String cleanOrNull(String value) {
        if (value == null) {
            return null;
        }
        String cleaned = StringsKt.trim((CharSequence) value).toString();
        return cleaned.isEmpty() ? null : cleaned;
    }
}
