/*
 * A static holder that forwards the dialogs' border call, with all four arguments unchanged, to
 * OutlinedPillCorner.border.
 */
package decoration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import borders.OutlinedPillCorner;

/** The dialogs' card border. */
public final class Borders {
    /**
     * Not instantiable; reached only through border.
     */
    private Borders() {
    }

    /** Modifier.border(width.dp, Color(color), shape). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return OutlinedPillCorner.border(modifier, width, color, shape);
    }
}
