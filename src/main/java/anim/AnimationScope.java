package anim;

/** The scope an animation job runs in. */
public interface AnimationScope {
}
