package M4;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;

/** A kotlin.text.Regex that the project makes, with the members the files call under their short names. */
public final class Regex {
    public final kotlin.text.Regex regex;
    public final Pattern u;

    public Regex(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    /** option is the ordinal of a RegexOption (0 = IGNORE_CASE). */
    public Regex(int option, String pattern) {
        this(new kotlin.text.Regex(pattern, RegexOption.values()[option]));
    }

    private Regex(kotlin.text.Regex regex) {
        this.regex = regex;
        this.u = regex.toPattern();
    }

    public MatchResult a(CharSequence input, int startIndex) {
        return regex.find(input, startIndex);
    }

    public List d(CharSequence input) {
        return regex.split(input, 0);
    }
}
