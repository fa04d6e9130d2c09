package strings;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence slice(CharSequence text, IntRange indices) {
        return StringsKt.slice(text, indices);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }
}
