package state;

import androidx.compose.runtime.MutableIntState;

/**
 * Adds to the value of an int state holder.
 */
public final class IntStates {
    private IntStates() {
    }

    public static void add(int delta, MutableIntState state) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
