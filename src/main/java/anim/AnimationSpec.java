package anim;

/** How an animation moves from its value to its target. */
public interface AnimationSpec {
}
