package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.EditProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What an editor field keeps between compositions: the measurer and style its text is laid out
 * with, the edit processor its key commands go through, the handle it shows, its coordinates once
 * placed, its latest text layout and the callback of the keyboard's action key (it takes the
 * boxed ImeAction), and whether it is active (focused), which its cursor reads first.
 */
public final class TextFieldState implements ProgressState {
    public boolean active;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    public final EditProcessor processor = new EditProcessor();
    public final MutableState handleState = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
    public Function1 onImeAction = action -> Unit.INSTANCE;
    public LayoutCoordinates layoutCoordinates;
    public LayoutResultProxy layoutResult;

    public TextFieldState(TextMeasurer textMeasurer, TextStyle textStyle) {
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public void setHandleState(HandleState state) {
        handleState.setValue(state);
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    /** The layout of the field's text, or null before it is laid out. */
    public LayoutHolder getLayout() {
        return this.layoutResult == null ? null : new LayoutHolder(this.layoutResult.value);
    }
}
