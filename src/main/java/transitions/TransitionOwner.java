package transitions;

import androidx.compose.runtime.State;

/** A transition with the holder of its current range. */
public abstract class TransitionOwner {
    public final Holder holder;

    protected TransitionOwner(Holder holder) {
        this.holder = holder;
    }

    /** Holds the state of a transition's current range. */
    public static final class Holder {
        public final State state;

        public Holder(State state) {
            this.state = state;
        }
    }
}
