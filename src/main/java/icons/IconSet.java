/*
 * Gives Java callers the filled mic and star vectors and the scale modifier, each reached through
 * its Kotlin file class with the receiver passed as the first argument.
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The home top bar's icons and the scale of its focused buttons. */
public final class IconSet {
    private IconSet() {
    }

    /** Icons.Filled.Mic. */
    public static ImageVector getMicIcon() {
        return MicKt.getMic(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Star. */
    public static ImageVector getStarIcon() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** Modifier.scale(scale). */
    public static Modifier applyScale(Modifier modifier, float scale) {
        // Scales both axes by the same factor, so 1f keeps the size and 1.1f draws ten percent
        // larger.
        return ScaleKt.scale(modifier, scale);
    }
}
