package app.player.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cached pause icon.
 */
public final class PauseIconCache {

    /** The pause icon, built on first use. */
    public static ImageVector a;

    private PauseIconCache() {
    }
}
