package node;

/** The main measure pass of a layout node: its place order before and now, and its placed state. */
public abstract class MeasureDelegate implements AlignmentOwner {
    public LayoutDelegate layoutDelegate;
    public int previousPlaceOrder;
    public int placeOrder;
    /** 2 placed, 3 placed before and not yet again. */
    public int placedState;
    /** Set when the children must be placed again. */
    public boolean childrenDirty;

    /** Marks this node and its subtree as no longer placed. */
    public abstract void markSubtreeNotPlaced();
}
