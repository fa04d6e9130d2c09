package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * What a text field's cursor and selection handles read between compositions: whether the field
 * is active (focused), which handles show, the layout of its text and where the field stands.
 */
public final class TextFieldState implements ProgressState {
    public boolean active;
    public HandleState handleState = HandleState.None;
    public LayoutHolder layout;
    public LayoutCoordinates layoutCoordinates;

    @Override
    public boolean isActive() {
        return this.active;
    }

    public HandleState getHandleState() {
        return this.handleState;
    }

    /** The layout of the field's text, or null before it is laid out. */
    public LayoutHolder getLayout() {
        return this.layout;
    }
}
