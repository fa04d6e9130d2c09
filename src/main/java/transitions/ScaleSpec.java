package transitions;

import androidx.compose.runtime.FloatState;

/** The animated scale a content is placed at. */
public final class ScaleSpec {
    public final FloatState scale;

    public ScaleSpec(FloatState scale) {
        this.scale = scale;
    }
}
