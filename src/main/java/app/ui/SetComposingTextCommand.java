package app.ui;

import E0.g_2;
import E0.h_2;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Puts text a as the composition in place of the old composition, or of the selection when there is
 * none; b places the cursor as in commitText.
 */
public final class SetComposingTextCommand implements g_2 {
    public final AnnotatedString a;
    public final int b;

    public SetComposingTextCommand(AnnotatedString text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    @Override
    public void a(h_2 buffer) {
        StringBuilder text = ((EditBufferText) buffer.z).a;
        String composing = this.a.getText();
        int start = Math.min(buffer.v, buffer.w);
        int end = Math.max(buffer.v, buffer.w);
        // The composition is a packed range: start in the high 32 bits, end in the low 32.
        if (buffer.composition != null) {
            long composition = (Long) buffer.composition;
            start = (int) (composition >> 32);
            end = (int) composition;
        }
        text.replace(start, end, composing);
        buffer.composition = composing.isEmpty() ? null : androidx.compose.ui.text.TextRangeKt.TextRange(start, start + composing.length());
        int cursor = start + composing.length();
        cursor = this.b > 0 ? cursor + this.b - 1 : cursor + this.b - composing.length();
        cursor = Math.max(0, Math.min(cursor, text.length()));
        buffer.v = cursor;
        buffer.w = cursor;
    }
}
