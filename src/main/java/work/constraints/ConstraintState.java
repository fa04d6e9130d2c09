package work.constraints;

/**
 * Whether a work item's constraints hold; ConstraintsNotMet carries the reason when they do not.
 */
public abstract class ConstraintState {
}
