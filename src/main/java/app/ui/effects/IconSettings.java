package app.ui.effects;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Path settings of the vector icons the screens build. */
public final class IconSettings {
    /** The default path fill type (PathFillType.NonZero). */
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int fillType = defaultFillType;

    private IconSettings() {
    }
}
