package node;

/** The measure and lookahead passes of one layout node, with the next place order each hands out. */
public final class LayoutDelegate {
    public androidx.compose.ui.node.a_2 layoutNode;
    public MeasureDelegate measureDelegate;
    public LookaheadDelegate lookaheadDelegate;
    public int nextPlaceOrder;
    public int nextLookaheadPlaceOrder;
    public boolean measurePending;
}
