package app.animation;

/**
 * The value of a deferred animation, with the animation that drives it.
 */
public final class TransitionValue {
    public TransitionAnimation animation;
}
