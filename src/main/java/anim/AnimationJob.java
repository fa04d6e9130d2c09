package anim;

/** One run of an animation from initialValue to targetValue under a spec. */
public final class AnimationJob {
    public final AnimationSpec spec;
    public final AnimationScope scope;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public AnimationJob(AnimationSpec spec, AnimationScope scope, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.scope = scope;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
