package modifier;

/**
 * A node of a layout node's modifier chain: the kinds it has (bit 8 semantics, 0x400 focus), the
 * kinds of the nodes after it, the next node and the next delegate of its delegating parent; the
 * node before it, whether it is attached, the layout node that holds it and the node that stands
 * for it in the chain (itself, unless a delegating node holds it).
 */
public abstract class ModifierNode {
    public int kinds;
    public int aggregateKinds;
    public ModifierNode child;
    public ModifierNode nextDelegate;
    public ModifierNode parent;
    public boolean isAttached;
    public androidx.compose.ui.node.a_2 layoutNode;
    public ModifierNode node = this;
}
