package observers;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

/** Writes each value live data gives into a state. */
public final class StateObserver implements Observer {
    public final MutableState state;

    public StateObserver(MutableState state) {
        this.state = state;
    }

    @Override
    public void onChanged(Object value) {
        this.state.setValue(value);
    }
}
