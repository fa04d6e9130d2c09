package android.support.v4.media.session;

import androidx.compose.runtime.MutableState;

/** Small state setters. */
public final class UiHelpers {
    private UiHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
