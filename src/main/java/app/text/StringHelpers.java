package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** Trimming, character checks and cutting for URLs and templates. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** The text without its first n characters. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** The last index of needle in text, searching from the end; -1 when absent. mask is always 6 (whole text, case-sensitive). */
    public static int lastIndexOf(int mask, CharSequence text, String needle) {
        return StringsKt.lastIndexOf(text, needle, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
