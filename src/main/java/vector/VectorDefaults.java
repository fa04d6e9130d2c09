/*
 * Reads the library's default path fill type once, when the class loads.
 */
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Defaults of vector paths. */
public final class VectorDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
