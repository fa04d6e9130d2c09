package app.ui;

import E0.g_2;
import E0.h_2;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Commits text a in place of the composition, or of the selection when there is none; b places the
 * cursor as in InputConnection.commitText.
 */
public final class CommitTextCommand implements g_2 {
    public final AnnotatedString a;
    public final int b;

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    public CommitTextCommand(app.text.TextPayload text, int newCursorPosition) {
        this(new AnnotatedString(text.text, java.util.Collections.emptyList(), java.util.Collections.emptyList()), newCursorPosition);
    }

    @Override
    public void a(h_2 buffer) {
        StringBuilder text = ((app.ui.EditBufferText) buffer.z).a;
        String inserted = this.a.getText();
        int start = Math.min(buffer.v, buffer.w);
        int end = Math.max(buffer.v, buffer.w);
        // The composition is a packed range: start in the high 32 bits, end in the low 32.
        if (buffer.composition != null) {
            long composition = (Long) buffer.composition;
            start = (int) (composition >> 32);
            end = (int) composition;
        }
        text.replace(start, end, inserted);
        buffer.composition = null;
        int cursor = start + inserted.length();
        cursor = this.b > 0 ? cursor + this.b - 1 : cursor + this.b - inserted.length();
        cursor = Math.max(0, Math.min(cursor, text.length()));
        buffer.v = cursor;
        buffer.w = cursor;
    }
}
