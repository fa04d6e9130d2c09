package focus;

import modifier.ModifierNode;

/** A focus target node: its focus properties are gathered on demand, and it can take the focus. */
public abstract class FocusNode extends ModifierNode {
    /** The focus properties that apply to this node. */
    public abstract FocusProps fetchProperties();

    /** Moves the focus to this node; true when it now has it. */
    public abstract boolean requestFocus();
}
