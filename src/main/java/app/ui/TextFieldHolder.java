package app.ui;

import androidx.compose.ui.focus.FocusManager;
import input.TextSession;
import internal.Checks;

public final class TextFieldHolder {
    public KeyboardActions keyboardActions;
    public FocusManager valueHolder;
    public TextSession textLayout;

    /**
     * Fails through Checks.uninitialized if keyboardActions was never assigned; set it before the
     * first read.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions == null) {
            Checks.uninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }
}
