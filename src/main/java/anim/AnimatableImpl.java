package anim;

import androidx.compose.runtime.MutableState;

/** An animated value: its value and target, the job that moves one to the other, and its run flags. */
public final class AnimatableImpl {
    public Object value;
    public Object target;
    public final AnimationScope scope;
    public AnimationJob job;
    public final ValueState valueState;
    public boolean running;
    public boolean completed;

    public AnimatableImpl(Object value, AnimationScope scope, ValueState valueState) {
        this.value = value;
        this.target = value;
        this.scope = scope;
        this.valueState = valueState;
    }

    /** The snapshot state that tells readers the value changed. */
    public static final class ValueState {
        public final MutableState state;

        public ValueState(MutableState state) {
            this.state = state;
        }
    }
}
