package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

/** The focusable modifier, handing on to the Compose modifier it stands for. */
public final class c_2 {
    private c_2() {
    }

    /** Modifier.focusable(enabled) with no interaction source; mask bit 1 leaves enabled at its default, true. */
    public static Modifier b(Modifier modifier, boolean enabled, int mask) {
        return FocusableKt.focusable(modifier, (mask & 1) != 0 || enabled, null);
    }
}
