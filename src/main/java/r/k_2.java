package r;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Animation specs.
 */
public final class k_2 {

    private k_2() {
    }

    /** tween(durationMillis, delayMillis, easing); bit 1 of mask leaves the delay at 0, bit 2 the easing at FastOutSlowInEasing. */
    public static TweenSpec o(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
