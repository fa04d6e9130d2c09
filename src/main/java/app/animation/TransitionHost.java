package app.animation;

import java.util.List;

/**
 * A transition with the child transitions and animations registered under it.
 */
public final class TransitionHost {
    public List transitions;
    public List transitionAnimations;
}
