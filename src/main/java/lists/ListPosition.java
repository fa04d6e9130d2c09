package lists;

/** A list item's position: its current value, and whether it is moving toward a target. */
public interface ListPosition {
    boolean hasTarget();

    float current();
}
