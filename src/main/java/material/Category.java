package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The spinning progress indicator of the playlist tiles. */
public final class Category {
    private Category() {
    }

    /** Bits 3 and 4 of defaults leave the track color and the stroke cap at their defaults. */
    public static void progress(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor, Composer composer, Modifier modifier) {
        Progress.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
