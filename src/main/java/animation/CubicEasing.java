package animation;

import androidx.compose.animation.core.Easing;

/**
 * A cubic ease-out that runs past the end by an amount set by tension and settles back, so the
 * motion looks slightly bouncy.
 */
public final class CubicEasing implements Easing {
    public final float tension;

    public CubicEasing(float tension) {
        this.tension = tension;
    }

    @Override
    public float transform(float fraction) {
        float t = fraction - 1.0f;
        return t * t * (((this.tension + 1.0f) * t) + this.tension) + 1.0f;
    }
}
