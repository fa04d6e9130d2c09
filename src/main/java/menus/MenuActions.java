package menus;

import androidx.compose.runtime.MutableState;

/** Key actions of an open drop-down menu. */
public final class MenuActions {
    private MenuActions() {
    }

    /** Moves the highlight by delta entries, stopping at the first and last entry. Does nothing when no menu is open. */
    public static void moveSelection(MutableState menuState, int delta) {
        MenuState current = (MenuState) menuState.getValue();
        if (current == null || current.entries.isEmpty()) {
            return;
        }
        int index = Math.max(0, Math.min(current.entries.size() - 1, current.index + delta));
        menuState.setValue(new MenuState(current.entries, index, current.selection));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
