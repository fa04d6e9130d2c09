package layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;

/** The float Animatable under the name the text cursor calls. */
public final class RowScopeHelpers {
    private RowScopeHelpers() {
    }

    /** Animatable(initialValue) with the default visibility threshold. */
    public static Animatable createAnimatable(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }
}
