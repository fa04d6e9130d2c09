package LayoutCoordinates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The clip modifier under the name the compiled-style files call it by.
 */
public final class ClipHelper {
    private ClipHelper() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
