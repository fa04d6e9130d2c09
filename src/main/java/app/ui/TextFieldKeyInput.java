package app.ui;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import selection.SelectionManager;

/**
 * The key input of an editor field: its state and selection manager, the value and options the
 * key commands run against, its undo history and the callback that takes each new value.
 */
public final class TextFieldKeyInput {
    public final TextFieldState state;
    public final SelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean singleLine;
    public final UndoManager undoManager;
    public final Function1 onValueChange;
    /** The field's ImeAction, as its int value. */
    public final int imeAction;

    public TextFieldKeyInput(TextFieldState state, SelectionManager selectionManager, TextFieldValue value, boolean singleLine, UndoManager undoManager, Function1 onValueChange, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.singleLine = singleLine;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /** Runs the edits on the field's text, after ending any composition, and hands on the result. */
    public void apply(List edits) {
        List<EditCommand> commands = new ArrayList<>();
        commands.add(new FinishComposingTextCommand());
        commands.addAll(edits);
        onValueChange.invoke(state.processor.apply(commands));
    }
}
