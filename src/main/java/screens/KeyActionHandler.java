package screens;

import androidx.compose.ui.focus.FocusManager;

/**
 * The click of a dialog button: focus leaves the dialog and the button's action runs. kind is the
 * button's number.
 */
public final class KeyActionHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final FocusManager focusManager;
    public final D4.a_2 action;
    public final int kind;

    public KeyActionHandler(FocusManager focusManager, D4.a_2 action, int kind) {
        this.focusManager = focusManager;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        this.focusManager.clearFocus(false);
        this.action.o();
        return kotlin.Unit.INSTANCE;
    }
}
