package F3;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cached pause icon.
 */
public final class M0_2 {

    /** The pause icon, built on first use. */
    public static ImageVector a;

    private M0_2() {
    }
}
