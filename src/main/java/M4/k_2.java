/*
 * Forwards text operations to kotlin.text.StringsKt and fills in the Kotlin default arguments that
 * the call sites leave out. Matching is case-sensitive unless a method takes ignoreCase, split has
 * no limit, padding uses '0', and l0 drops one character. t0 and u0 take a defaults mask in the
 * way Kotlin default-argument bridges do.
 */
package M4;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Text helpers of the Kotlin library under the names the files use, handed on to StringsKt. */
public final class k_2 {
    private k_2() {
    }

    public static boolean B0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String C0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List H0(CharSequence text, char[] delimiters) {
        // Limit 0 means no limit, so adjacent delimiters give empty strings; for example, "a,,b"
        // split on ',' gives "a", "" and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean I0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String O0(String text, String delimiter, String missingDelimiterValue) {
        // missingDelimiterValue is returned when delimiter does not occur. P0 passes the text
        // itself, so "ab" with '?' gives "ab", while "a?b" gives "a".
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String P0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String R0(int n, String text) {
        // A negative n throws IllegalArgumentException, and an n beyond the length returns the
        // whole text.
        return StringsKt.take(text, n);
    }

    public static CharSequence S0(CharSequence text) {
        // Trims characters for which Char.isWhitespace is true, at both ends.
        return StringsKt.trim(text);
    }

    public static String T0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String U0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static CharSequence V0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String W0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static boolean h0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean i0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String l0(String text) {
        // An empty string stays empty, because dropLast never goes below length 0.
        return StringsKt.dropLast(text, 1);
    }

    public static boolean n0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static char o0(CharSequence text) {
        // Throws NoSuchElementException on empty text; p0 returns null in that case instead.
        return StringsKt.first(text);
    }

    public static Character p0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static int t0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        // Bit 2 resets startIndex to 0 and bit 4 resets ignoreCase to false. For example,
        // t0("a.b.c", '.', 3, true, 6) searches from index 0 and gives 1, while with defaults 0
        // the search starts at index 3 and gives 3.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int u0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        // The same mask rules as t0 apply to a string search. A missing string gives -1.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int v0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns the first index at or after startIndex of any of the given chars, or -1 if none
        // occurs.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static Sequence y0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    public static String z0(int length, String text) {
        // The target length comes first. z0(3, "7") gives "007", and a text that is already as
        // long as length or longer comes back unchanged.
        return StringsKt.padStart(text, length, '0');
    }
}
