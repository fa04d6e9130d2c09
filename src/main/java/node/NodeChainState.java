package node;

import modifier.ModifierNode;

/** A layout node's modifier chain: its head, its first node and its innermost coordinator. */
public final class NodeChainState {
    public ModifierNode head;
    public ModifierNode first;
    public MeasuredNode inner;
}
