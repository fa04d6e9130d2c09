package J;

import androidx.compose.runtime.MutableIntState;

/**
 * The project's int states, as J.q_2.N makes them.
 */
public interface Z_2 extends MutableIntState, U_2<Integer> {

    /** getIntValue(). */
    default int k() {
        return getIntValue();
    }

    /** setIntValue(value). */
    default void l(int value) {
        setIntValue(value);
    }
}
