package animcore;

import java.util.List;

/** A transition with its child transitions and its animations. */
public final class TransitionNode {
    public final List childTransitions;
    public final List animations;

    public TransitionNode(List childTransitions, List animations) {
        this.childTransitions = childTransitions;
        this.animations = animations;
    }
}
