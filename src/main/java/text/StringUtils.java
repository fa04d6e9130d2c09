package text;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class StringUtils {
    private StringUtils() {
    }

    public static int indexOf(int startIndex, CharSequence text, String string) {
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    /** indexOf with its defaults: bit 1 of defaults = startIndex, bit 2 = ignoreCase. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static String trimEndChar(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
