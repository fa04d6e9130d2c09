package app.ui.effects;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The default path fill type of the vector icons (PathFillType.NonZero), under the name the player icons read. */
public final class J_2 {
    private J_2() {
    }

    public static final int a = VectorKt.getDefaultFillType();
}
