package android.support.v4.media.session;

import androidx.compose.runtime.MutableState;

/** Small state setters. */
public final class StateUtils {
    private StateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
