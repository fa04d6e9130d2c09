package Z;

import androidx.compose.ui.focus.FocusState;

/**
 * A focus state as androidx.compose.ui.focus.a_2.c hands it to the project's focus callbacks,
 * read through a() and b().
 */
public final class n_2 implements FocusState {

    private final FocusState state;

    public n_2(FocusState state) {
        this.state = state;
    }

    /** hasFocus: this node or one of its children is focused. */
    public boolean a() {
        return this.state.getHasFocus();
    }

    /** isFocused. */
    public boolean b() {
        return this.state.isFocused();
    }

    @Override
    public boolean isFocused() {
        return this.state.isFocused();
    }

    @Override
    public boolean getHasFocus() {
        return this.state.getHasFocus();
    }

    @Override
    public boolean isCaptured() {
        return this.state.isCaptured();
    }
}
