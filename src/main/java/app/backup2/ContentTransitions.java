/*
 * Holds five shared function objects whose one-argument call j either builds a fade transition or
 * turns a Throwable into something else, picked by the variant fixed at construction. Variants 0,
 * 3 and 4 ignore the argument and hand fadeIn and fadeOut specs to AppUtils.createTransition;
 * variant 1 returns the argument's cause and variant 2 returns a one-line error text. The
 * constants are built once and reused, and the two lower-case fields only alias two of them.
 */
package app.backup2;

import app.m3u.AppUtils;
import app.util.DensityUtils;

public final class ContentTransitions extends E4.l_2 implements D4.c_2 {
    public static final ContentTransitions ENTER_FADE_SLIDE = new ContentTransitions(1, 0);
    public static final ContentTransitions UNWRAP_CAUSE = new ContentTransitions(1, 1);
    public static final ContentTransitions FORMAT_ERROR = new ContentTransitions(1, 2);
    public static final ContentTransitions SLIDE_IN = new ContentTransitions(1, 3);
    public static final ContentTransitions FADE_OUT = new ContentTransitions(1, 4);
    /** The import screen's stage change (220 in, 160 out). */
    public static final ContentTransitions stageTransition = SLIDE_IN;
    /** The import screen's rotating tips (1020 both ways). */
    public static final ContentTransitions tipTransition = ENTER_FADE_SLIDE;
    /**
     * Selects the branch in j. Every constant passes 1 to the superclass and its own number here,
     * and any value outside 0 to 3 falls to the default fade.
     */
    public final int variant;

    public ContentTransitions(int i3, int i4) {
        super(i3);
        this.variant = i4;
    }

    @Override
    public final Object j(Object obj) {
        // 0, 3 and 4 build AnimatedContent transforms with different durations
        switch (this.variant) {
            case 0:
                return AppUtils.createTransition(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(1020, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(1020, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F));
            case 1:
                // Variants 1 and 2 cast the argument to Throwable, so any other type throws
                // ClassCastException. Variant 1 returns null when no cause was set.
                Throwable th = (Throwable) obj;
                return th.getCause();
            case 2:
                Throwable th2 = (Throwable) obj;
                String simpleName = th2.getClass().getSimpleName();
                String message = th2.getMessage();
                // Example: new IllegalStateException("bad") passes IllegalStateException, " " and
                // bad. A null message passes the empty string instead, so no null reaches
                // DensityUtils.concat.
                return DensityUtils.concat(simpleName, " ", message == null ? "" : message);
            case 3:
                return AppUtils.createTransition(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(160, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F));
            default:
                // Reached by FADE_OUT (4) and any unknown variant: it fades in over 260 ms and out
                // over 180 ms, both FastOutSlowIn with no delay and alpha 0 at the hidden end.
                return AppUtils.createTransition(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(260, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(180, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F));
        }
    }
}
