package layouts;

/** Holds the slots of the sub-composing layout it is attached to; current is null until then. */
public final class SlotStateHolder {
    public LayoutSlots current;

    public LayoutSlots slots() {
        if (this.current == null) {
            throw new IllegalArgumentException("SlotStateHolder is not attached to a sub-composing layout");
        }
        return this.current;
    }
}
