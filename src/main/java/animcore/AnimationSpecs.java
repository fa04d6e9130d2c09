package animcore;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/** Segment specs; bits 0, 1 and 2 of mask leave damping ratio, stiffness and threshold at their defaults. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static AnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimSpec(AnimationSpecKt.spring(
                (mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold));
    }
}
