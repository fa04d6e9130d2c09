package M4;

/** A kotlin.text.Regex that the project makes, with the member the files call under its short name. */
public final class h_2 {
    public final kotlin.text.Regex regex;

    public h_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean b(CharSequence input) {
        return regex.matches(input);
    }
}
