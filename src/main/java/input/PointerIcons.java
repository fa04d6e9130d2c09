package input;

import androidx.compose.ui.input.pointer.PointerIcon;

/** The pointer icons the code falls back to. */
public final class PointerIcons {
    public static final PointerIcon DEFAULT = PointerIcon.Companion.getDefault();

    private PointerIcons() {
    }
}
