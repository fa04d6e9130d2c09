package app.screens;

import androidx.compose.runtime.MutableState;

/** The selection step of the screen actions. */
public final class SelectionActions {
    private SelectionActions() {
    }

    /** Writes the chosen value into the target state. */
    public static void applySelection(MutableState target, MutableState selection, MutableState valueState) {
        target.setValue(valueState.getValue());
    }
}
