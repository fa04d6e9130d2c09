package app.ui;

import androidx.compose.foundation.text.HandleState;

/** The text field handle states under the name the compiled-style files read. */
public final class EditMode {

    /** HandleState.Selection. */
    public static final HandleState Selection = HandleState.Selection;

    /** HandleState.Cursor. */
    public static final HandleState Cursor = HandleState.Cursor;

    private EditMode() {
    }
}
