package app.animation;

/**
 * One animation registered with a transition.
 */
public final class TransitionAnimation {
}
