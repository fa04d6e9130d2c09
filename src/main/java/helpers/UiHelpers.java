package helpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.OffsetKt;

/** Steps of compiled code the compiled-style files reach under this name. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** Offset(x, y), as the packed Offset value. */
    public static long offsetOf(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** state.value = value, for a Boolean state. */
    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
