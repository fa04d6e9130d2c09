package J;

import androidx.compose.runtime.MutableLongState;

/**
 * The project's long states, as J.q_2.O makes them.
 */
public interface a0_2 extends MutableLongState, U_2<Long> {

    /** getLongValue(). */
    default long k() {
        return getLongValue();
    }

    /** setLongValue(value). */
    default void l(long value) {
        setLongValue(value);
    }
}
