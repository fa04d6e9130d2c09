package app.text;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** A regular expression, compiled with the given Pattern flags, whose matches a function replaces. */
public final class TextRegex {
    public final Regex regex;

    public TextRegex(int flags, String pattern) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    /** Each match is replaced by what transform returns for its MatchResult. */
    public String replace(CharSequence input, Function1 transform) {
        return this.regex.replace(input, transform);
    }
}
