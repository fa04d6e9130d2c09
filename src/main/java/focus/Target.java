package focus;

import modifier.ModifierNode;

/**
 * A focus target of a modifier chain. state().focused tells whether it takes focus itself;
 * requestFocus gives it focus, moveFocus passes focus on in a direction (7 entering it) to the
 * child target found, which onFound is called with.
 */
public abstract class Target extends ModifierNode {
    public final State state = new State();

    public State state() {
        return this.state;
    }

    public abstract boolean requestFocus();

    public abstract boolean moveFocus(int direction, Traversal onFound);

    /** The focus state of a target. */
    public static final class State {
        public boolean focused;
    }
}
