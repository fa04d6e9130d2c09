package app.input;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;

/**
 * Small steps of the multi-window screen: Result unwrapping, moving the slot selection and
 * reading a flag state.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Sets the selected slot index. */
    public static void scrollToIndex(int index, MutableIntState selection) {
        selection.setIntValue(index);
    }

    public static boolean unboxBoolean(State flag) {
        return ((Boolean) flag.getValue()).booleanValue();
    }
}
