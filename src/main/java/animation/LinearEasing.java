package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The linear easing. */
public final class LinearEasing {
    public static final Easing INSTANCE = EasingKt.getLinearEasing();

    private LinearEasing() {
    }
}
