package textinput;

/** A text field's value: its text and its selection (a packed range, start high, end low). */
public final class EditValue {
    public final text.StyledText text;
    public final long selection;

    public EditValue(text.StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
