package node;

import modifier.ModifierNode;

/** A node that hands its work to a chain of delegates, starting at firstDelegate. */
public abstract class DelegatingModifierNode extends ModifierNode {
    public ModifierNode firstDelegate;
}
