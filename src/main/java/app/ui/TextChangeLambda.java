/*
 * Returns FALSE without editing when composing is set or enabled is clear, and TRUE otherwise.
 * With an input session it applies finish-composing and then commit-payload commands through the
 * model's edit processor, pushes the result to the session and reports it to onValueChange. With
 * no session it splices the payload into the stored replacement value and reports that instead.
 */
package app.ui;

import app.lists.Lists;
import app.live.MediaEventRelay;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.text.TextConstants;
import app.text.TextPayload;
import app.util.Collections2;

import java.util.List;

/** Inserts text at the current selection of a text field. */
public final class TextChangeLambda extends E4.l_2 implements D4.c_2 {
    public final boolean composing;
    public final boolean enabled;
    public final TextFieldModel state;
    public final E0.x_2 replacement;

    public TextChangeLambda(boolean composing, boolean enabled, TextFieldModel textFieldModel, SemanticsPropertyReceiver semantics, E0.x_2 textRange) {
        super(1);
        this.composing = composing;
        this.enabled = enabled;
        this.state = textFieldModel;
        this.replacement = textRange;
    }

    @Override
    public final Object j(Object input) {
        Boolean bool;
        TextPayload payload = (TextPayload) input;
        E4.k_2.f("text", payload);
        if (!this.composing) {
            if (this.enabled) {
                TextFieldModel textFieldModel = this.state;
                E0.E textInputSession = textFieldModel.inputSession;
                ValueChangeCallback onValueChange = textFieldModel.onValueChange;
                // unit stays null only when there is no session, and that null is what sends
                // control to the manual splice below.
                kotlin.Unit unit = null;
                if (textInputSession != null) {
                    List commands = Lists.of(new E0.g_2[]{new FinishComposingTextCommand(), new CommitTextCommand(payload, 1)});
                    MediaEventRelay mediaEventRelay = textFieldModel.editProcessor;
                    E4.k_2.f("editProcessor", mediaEventRelay);
                    E4.k_2.f("onValueChange", onValueChange);
                    E0.x_2 newValue = mediaEventRelay.applyEditCommands(commands);
                    textInputSession.b(null, newValue);
                    onValueChange.j(newValue);
                    unit = q4.m_2.a;
                }
                if (unit == null) {
                    E0.x_2 textFieldValue = this.replacement;
                    String text = textFieldValue.a.text;
                    int defaultIndex = TextConstants.DEFAULT_INDEX;
                    long selection = textFieldValue.b;
                    // Start sits in the upper 32 bits and end in the lower 32 bits, so (2 << 32) |
                    // 5 gives start 2 and end 5.
                    int start = (int) (selection >> 32);
                    int end = (int) (selection & 4294967295L);
                    E4.k_2.f("<this>", text);
                    // A reversed range is rejected rather than swapped.
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append((CharSequence) text, 0, start);
                    sb.append(payload);
                    sb.append((CharSequence) text, end, text.length());
                    String replaced = sb.toString();
                    // The caret lands right after the insert, whatever the length of the replaced
                    // span: a 3-character payload at start 2 puts the collapsed caret at 5.
                    int length = payload.text.length() + start;
                    onValueChange.j(new E0.x_2(replaced, Collections2.of(length, length), 4));
                }
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
        } else {
            bool = Boolean.FALSE;
        }
        return bool;
    }
}
