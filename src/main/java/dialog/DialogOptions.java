package dialog;

import androidx.compose.ui.window.DialogProperties;

/** Dialog window properties; a set bit of mask leaves that setting at its default (true). */
public final class DialogOptions {
    private DialogOptions() {
    }

    /** Mask bits: 1 dismissOnBackPress, 2 dismissOnClickOutside, 4 usePlatformDefaultWidth. */
    public static DialogProperties create(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        return new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside, true);
    }
}
