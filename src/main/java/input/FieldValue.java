package input;

import textmodel.StyledText;
import textmodel.TextSpan;

/**
 * The value of a text field: its text, the packed selection (start in the high 32 bits, end in
 * the low 32 bits) and the composing span, or null when nothing is being composed.
 */
public final class FieldValue {
    public final StyledText annotatedString;
    public final long selection;
    public final TextSpan composition;

    public FieldValue(StyledText annotatedString, long selection, TextSpan composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }
}
