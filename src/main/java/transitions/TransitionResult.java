package transitions;

/** A transition, the value it moves toward and the range pair it moves through. */
public final class TransitionResult {
    public final TransitionOwner owner;
    public final TargetValue target;
    public final Object range;

    public TransitionResult(TransitionOwner owner, TargetValue target, Object range) {
        this.owner = owner;
        this.target = target;
        this.range = range;
    }
}
