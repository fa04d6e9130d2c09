package layouts;

/** The state of one slot of a sub-composing layout: needsUpdate asks for its content to be composed again. */
public final class SlotInfo {
    public boolean needsUpdate;
}
