package app.text;

/** A text handed to a text field to insert or to put in place of its text. */
public final class TextPayload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
