package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

/** Modifier.focusable under the name the settings pages call it by. */
public final class FocusableModifiers {
    private FocusableModifiers() {
    }

    /** Modifier.focusable(enabled, interactionSource); mask bit 1 leaves enabled at true, bit 2 the source at null. */
    public static Modifier focusable(Modifier modifier, boolean enabled, int mask) {
        return FocusableKt.focusable(modifier, (mask & 1) != 0 || enabled, null);
    }
}
