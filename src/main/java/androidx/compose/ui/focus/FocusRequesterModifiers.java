package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** Modifier.focusRequester under the name the settings pages call it by. */
public final class FocusRequesterModifiers {
    private FocusRequesterModifiers() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
