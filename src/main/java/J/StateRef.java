package J;

import androidx.compose.runtime.State;

/**
 * A library state handed on under the project's N0_2.
 */
public final class StateRef<T> implements J.State<T> {

    private final State<T> state;

    public StateRef(State<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return this.state.getValue();
    }
}
