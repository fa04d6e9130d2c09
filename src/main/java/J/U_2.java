package J;

import androidx.compose.runtime.MutableState;

/**
 * The project's mutable states, as J.q_2 makes them.
 */
public interface U_2<T> extends MutableState<T>, N0_2<T> {
}
