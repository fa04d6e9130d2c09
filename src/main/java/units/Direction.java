package units;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The left-to-right layout direction under the name the compiled-style files read it by.
 */
public final class Direction {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private Direction() {
    }
}
