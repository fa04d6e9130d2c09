package screens;

import androidx.compose.ui.focus.FocusRequester;

/** Moves focus to the other button of a dialog's button row. kind is the button's number. */
public final class FocusRequestAction implements D4.a_2 {
    public final FocusRequester target;
    public final int kind;

    public FocusRequestAction(FocusRequester target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object o() {
        this.target.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
