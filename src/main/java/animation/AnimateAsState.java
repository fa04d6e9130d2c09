package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** A float state that animates toward its target. */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    /** Bits 2, 3 and 4 of defaults leave visibility threshold, label and finished listener at their defaults. */
    public static State animateFloatAsState(float targetValue, AnimationSpec animationSpec, Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, "FloatAnimation", finishedListener, composer, changed, defaults);
    }
}
