package list;

import androidx.compose.runtime.State;

/** Provides list values over the range its state holds. */
public abstract class Provider {
    public final RangeState state;

    protected Provider(RangeState state) {
        this.state = state;
    }

    /** The state of the range a provider covers. */
    public static final class RangeState {
        public final State range;

        public RangeState(State range) {
            this.range = range;
        }
    }
}
