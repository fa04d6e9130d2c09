package transitions;

/** The value a transition moves toward. */
public interface TargetValue {
}
