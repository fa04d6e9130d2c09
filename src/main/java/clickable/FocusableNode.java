package clickable;

import modifier.ModifierNode;

/** A focusable node of a modifier chain. */
public abstract class FocusableNode extends ModifierNode {
}
