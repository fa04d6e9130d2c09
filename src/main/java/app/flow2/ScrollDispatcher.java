package app.flow2;

/**
 * Dispatches a scroll along one axis to a ScrollTarget. reversed tells callers that deltas run
 * against the content's direction and must be flipped before and after dispatch.
 */
public final class ScrollDispatcher {
    public final boolean vertical;
    public final boolean reversed;

    public ScrollDispatcher(boolean vertical, boolean reversed) {
        this.vertical = vertical;
        this.reversed = reversed;
    }

    /**
     * Hands the offset's part along the axis to the target and returns the part it consumed as an
     * offset (x in the high 32 bits, y in the low, as float bits). source names the scroll's
     * origin (1 user input, 2 fling) and does not change how much is consumed.
     */
    public long dispatch(ScrollTarget target, long offset, int source) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float consumed = target.scrollBy(this.vertical ? y : x);
        float consumedX = this.vertical ? 0.0f : consumed;
        float consumedY = this.vertical ? consumed : 0.0f;
        return (((long) Float.floatToRawIntBits(consumedX)) << 32) | (Float.floatToRawIntBits(consumedY) & 0xffffffffL);
    }
}
