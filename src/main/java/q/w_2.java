package q;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Fade transitions.
 */
public final class w_2 {

    private w_2() {
    }

    /** fadeIn(animationSpec); bit 2 of mask leaves the initial alpha at 0. */
    public static EnterTransition c(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0F);
    }

    /** fadeOut(animationSpec); bit 2 of mask leaves the target alpha at 0. */
    public static ExitTransition d(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0F);
    }
}
