package modifier;

/**
 * A node of a layout node's modifier chain: the kinds it has (bit 8 semantics, 0x400 focus), the
 * kinds of the nodes after it, the next node and the next delegate of its delegating parent.
 */
public abstract class ModifierNode {
    public int kinds;
    public int aggregateKinds;
    public ModifierNode child;
    public ModifierNode nextDelegate;
    /** The node that stands for this one in the chain: itself, or the node that delegates to it. */
    public ModifierNode self = this;
    public boolean attached;
    /** The layout node whose chain holds this node. */
    public androidx.compose.ui.node.a_2 layoutNode;
}
