package nestedscroll;

/** The nested-scroll dispatcher of a scrolling node: the connection of its nearest nested-scroll parent. */
public final class SeekTimer {
    public NestedScrollConnection parent;

    /** The parent's connection, or null when no nested-scroll parent is attached. */
    public NestedScrollConnection getParent() {
        return parent;
    }
}
