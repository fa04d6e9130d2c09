package pairs;

import ranges.ValueRange;
import transitions.TargetValue;

/** A transition segment: the state it starts from and the value it moves toward. */
public final class RangePair {
    public final ValueRange initial;
    public final TargetValue target;

    public RangePair(ValueRange initial, TargetValue target) {
        this.initial = initial;
        this.target = target;
    }
}
