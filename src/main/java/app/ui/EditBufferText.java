package app.ui;

/** The text of an edit buffer; f() is its length. */
public final class EditBufferText {
    public final StringBuilder a;

    public EditBufferText(String text) {
        this.a = new StringBuilder(text);
    }

    public int f() {
        return this.a.length();
    }

    @Override
    public String toString() {
        return this.a.toString();
    }
}
