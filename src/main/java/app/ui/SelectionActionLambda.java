/*
 * Runs one editor action, chosen by action, each time it is invoked with no argument. Selectors 0
 * to 3 make a single editor call and return Boolean.TRUE. Selectors 4 to 6 follow their call with
 * collapse and return q4.m_2.a, and any other value selects the whole text.
 */
package app.ui;

import app.selection.EditorState;
import app.util.Collections2;

public final class SelectionActionLambda extends E4.l_2 implements D4.a_2 {
    public final int action;
    public final EditorState state;

    public SelectionActionLambda(EditorState state, int action) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object o() {
        switch (this.action) {
            case 0:
                this.state.cut();
                return Boolean.TRUE;
            case 1:
                this.state.updateSelection();
                return Boolean.TRUE;
            case 2:
                this.state.setSelecting(true);
                return Boolean.TRUE;
            case 3:
                this.state.paste();
                return Boolean.TRUE;
            case 4: {
                EditorState editor = this.state;
                editor.setSelecting(true);
                editor.collapse();
                return q4.m_2.a;
            }
            case 5: {
                EditorState editor = this.state;
                editor.paste();
                editor.collapse();
                return q4.m_2.a;
            }
            case 6: {
                EditorState editor = this.state;
                editor.cut();
                editor.collapse();
                return q4.m_2.a;
            }
            default: {
                // selects the whole text
                EditorState editor = this.state;
                // The range spans 0 to the text length, so a 5-character text gets 0 to 5; the
                // text itself is reused unchanged.
                E0.x_2 input = EditorState.textWithRange(editor.value().a, Collections2.of(0, editor.value().a.text.length()));
                editor.onValueChange.j(input);
                editor.selection = E0.x_2.a(editor.selection, null, input.b, 5);
                TextFieldModel textFieldModel = editor.model;
                if (textFieldModel != null) {
                    // The flag is set only when a model is attached; TextFieldLambda reads it on
                    // the next layout in Selection mode to choose selectAll over collapse.
                    textFieldModel.selectAllOnFocus = true;
                }
                return q4.m_2.a;
            }
        }
    }
}
