package animcore;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.State;

/** One frame of a running animation: its value and its velocity as a vector. */
public final class AnimationFrame {
    public final State valueState;
    public final AnimationVector velocityVector;

    public AnimationFrame(State valueState, AnimationVector velocityVector) {
        this.valueState = valueState;
        this.velocityVector = velocityVector;
    }
}
