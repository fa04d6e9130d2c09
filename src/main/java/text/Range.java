package text;

import androidx.compose.ui.text.AnnotatedString;

/** The value of a text field: its text (content) and its packed selection range. */
public final class Range {
    public final AnnotatedString content;
    public final long selection;

    public Range(AnnotatedString content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
