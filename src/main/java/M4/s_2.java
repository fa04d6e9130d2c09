/*
 * Forwards string comparisons and replacement to kotlin.text.StringsKt. Z always ignores case, d0
 * never does, and Y, b0 and f0 take ignoreCase from the caller.
 */
package M4;

import kotlin.text.StringsKt;

/** Text helpers of the Kotlin library under the names the files use, handed on to StringsKt. */
public final class s_2 {
    private s_2() {
    }

    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean Z(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The argument order differs from the library's: the offsets and length come first, then the
     * two strings.
     */
    public static boolean b0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /**
     * Replaces every occurrence, case-sensitively; for example, "aXbX" with "X" replaced by "-"
     * becomes "a-b-".
     */
    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean f0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
