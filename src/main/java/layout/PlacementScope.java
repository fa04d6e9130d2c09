package layout;

import androidx.compose.ui.layout.Placeable;

/**
 * Placement steps of layout blocks, under the names the compiled-style files call them by.
 */
public final class PlacementScope {
    private PlacementScope() {
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }
}
