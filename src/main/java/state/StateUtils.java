package state;

import androidx.compose.runtime.MutableIntState;

/**
 * Adds to the value of an int state holder.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static void increment(int delta, MutableIntState state) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
