package app.util;

import java.util.Locale;

/** Keys for matching titles. */
public final class TextKeys {
    private TextKeys() {
    }

    /** The title trimmed and lower-cased, so titles that differ only in case or edges match. */
    public static String normalize(String title) {
        return title.trim().toLowerCase(Locale.ROOT);
    }
}
