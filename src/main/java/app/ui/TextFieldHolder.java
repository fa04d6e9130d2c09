/*
 * Mutable holder for a text field's keyboard actions, focus manager and input session, with a
 * getter that refuses to hand back an unset keyboardActions.
 */
package app.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextInputSession;
import internal.Checks;

public final class TextFieldHolder {
    public KeyboardActions keyboardActions;
    public FocusManager valueHolder;
    public TextInputSession textLayout;

    /**
     * Never returns null: an unset field goes to Checks.uninitialized, and the throw null after it
     * keeps the method from returning normally.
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
