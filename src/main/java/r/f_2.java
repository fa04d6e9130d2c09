package r;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Animated values.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label); the visibility threshold and the
     * finished listener keep their defaults, as the mask marks them.
     */
    public static State b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, null, composer, changed, mask);
    }
}
