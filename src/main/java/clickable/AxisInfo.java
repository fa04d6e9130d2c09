package clickable;

/** The scroll axis of a scroll area: 0 horizontal, 1 vertical. */
public final class AxisInfo {
    public final int axis;

    public AxisInfo(int axis) {
        this.axis = axis;
    }
}
