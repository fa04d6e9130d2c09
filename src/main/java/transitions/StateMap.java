package transitions;

import java.util.Map;

/** The animated value state of each transition state, by state. */
public final class StateMap {
    public final Map states;

    public StateMap(Map states) {
        this.states = states;
    }
}
