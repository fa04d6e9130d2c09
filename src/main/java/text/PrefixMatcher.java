package text;

import kotlin.text.StringsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
