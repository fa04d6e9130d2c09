package androidx.compose.ui.node;

import androidx.compose.ui.unit.Density;

import collection.NodeVector;
import node.LayoutDelegate;
import node.NodeChainState;

/**
 * A layout node as the place-order walks read it: its modifier chain (Q), its measure passes (R),
 * its density (L) and its children.
 */
public abstract class a_2 {
    public NodeChainState Q;
    public LayoutDelegate R;
    public Density L;

    /** The parent layout node, or null at the root. */
    public abstract a_2 r();

    /** The children, in order. */
    public abstract NodeVector u();

    /** The order in which this node was placed. */
    public abstract int s();

    /** Marks the z-ordered list of the children as to be sorted again. */
    public abstract void H();

    /** Asks for this node's layer to be drawn again. */
    public abstract void x();

    /** Sets this node's density. */
    public abstract void T(Density density);

    /** Sets this node's modifier chain. */
    public abstract void W(androidx.compose.ui.Modifier modifier);

    /** Asks for this node to be measured again; forceRequest asks even while a measure is pending. */
    public abstract void requestRemeasure(boolean forceRequest);

    /** requestRemeasure with the defaults that mask marks (bit 1: forceRequest false). */
    public static void N(a_2 node, boolean forceRequest, int mask) {
        node.requestRemeasure((mask & 1) == 0 && forceRequest);
    }
}
