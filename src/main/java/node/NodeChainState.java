package node;

import modifier.ModifierNode;

/** A layout node's modifier chain: its head, its first and last nodes and its innermost coordinator. */
public final class NodeChainState {
    public ModifierNode head;
    public ModifierNode tail;
    public ModifierNode first;
    public MeasuredNode inner;
}
