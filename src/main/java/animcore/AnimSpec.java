package animcore;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** The animation spec of a transition segment, handing on to the spec it wraps. */
public final class AnimSpec implements FiniteAnimationSpec {
    public final FiniteAnimationSpec spec;

    public AnimSpec(FiniteAnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return this.spec.vectorize(converter);
    }
}
