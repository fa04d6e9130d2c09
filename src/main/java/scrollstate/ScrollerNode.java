package scrollstate;

/** A scrolled layout: its scroll offset, and the factor the offset is scaled by when placing. */
public abstract class ScrollerNode {
    public final Offset scrollOffset;

    protected ScrollerNode(Offset scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public abstract float scaleFactor();

    /** Reads the current scroll offset. */
    public interface Offset {
        Number read();
    }
}
