package text;

/** The text of a field's value. */
public final class StyledText {
    public final String value;

    public StyledText(String value) {
        this.value = value;
    }
}
