package text;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class StringOps {
    private StringOps() {
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }
}
