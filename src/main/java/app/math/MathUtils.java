/*
 * A non-instantiable holder of static getters that return Material outlined icon vectors for the
 * settings section headers.
 */
package app.math;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.VideoLibraryKt;
import androidx.compose.material.icons.outlined.VolumeUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Section icons of the settings headers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The audio section's glyph, Icons.Outlined.VolumeUp. */
    public static ImageVector getSecondaryTextStyle() {
        // Java reaches the Kotlin extension property through its Kt class, passing the Outlined
        // singleton as receiver.
        return VolumeUpKt.getVolumeUp(Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.VideoLibrary. */
    public static ImageVector getVideoLibraryIcon() {
        return VideoLibraryKt.getVideoLibrary(Icons.Outlined.INSTANCE);
    }
}
