/*
 * Shared tween specs with zero delay: two last 120 ms and one lasts 150 ms. The quick one eases
 * linearly, and the other two share one cubic easing.
 */
package app.ui.gesture;

import androidx.compose.animation.core.TweenSpec;
import animation.CubicEasing;
import animation.LinearEasing;

public abstract class AnimationSpecs {
    public static final TweenSpec quickTween;
    public static final TweenSpec mediumTween;
    public static final TweenSpec quickBouncyTween;

    static {
        CubicEasing bouncyEasing = new CubicEasing(0.6f);
        quickTween = new TweenSpec(120, 0, LinearEasing.INSTANCE);
        mediumTween = new TweenSpec(150, 0, bouncyEasing);
        quickBouncyTween = new TweenSpec(120, 0, bouncyEasing);
    }
}
