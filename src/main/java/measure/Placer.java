package measure;

import androidx.compose.ui.layout.Placeable;

/**
 * Placement steps of layout blocks, under the names the compiled-style files call them by.
 */
public final class Placer {
    private Placer() {
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y, float zIndex) {
        scope.place(placeable, x, y, zIndex);
    }
}
