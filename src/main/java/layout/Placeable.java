package layout;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement steps of layout blocks, under the names the compiled-style files call them by.
 */
public final class Placeable {
    /** The layer block used when none is given: it changes nothing on the layer. */
    private static final Function1<GraphicsLayerScope, Unit> DEFAULT_LAYER_BLOCK = layer -> Unit.INSTANCE;

    private Placeable() {
    }

    public static void place(PlacementScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y, float zIndex) {
        scope.place(placeable, x, y, zIndex);
    }

    /**
     * placeRelativeWithLayer; the mask marks defaulted arguments as compiled Kotlin passes them:
     * 4 for a zIndex of 0 and 8 for the default layer block.
     */
    public static void placeRelative(PlacementScope scope, androidx.compose.ui.layout.Placeable placeable, int x, int y, Function1<? super GraphicsLayerScope, Unit> layerBlock, int mask) {
        Function1<? super GraphicsLayerScope, Unit> block = (mask & 8) != 0 ? DEFAULT_LAYER_BLOCK : layerBlock;
        scope.placeRelativeWithLayer(placeable, x, y, 0.0f, block);
    }
}
