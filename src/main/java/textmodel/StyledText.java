package textmodel;

/** The text a text field shows. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    /** The part of the text from start up to end. */
    public StyledText subSequence(int start, int end) {
        return new StyledText(text.substring(start, end));
    }
}
