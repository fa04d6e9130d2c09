package android.support.v4.media.session;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** Small state setters for the setup forms. */
public final class FormStateUtils {
    private FormStateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void updateIndex(int value, MutableIntState state) {
        state.setIntValue(value);
    }
}
