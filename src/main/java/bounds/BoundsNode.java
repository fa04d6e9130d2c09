package bounds;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A node whose bounds are asked for: its layout coordinates, or null before it is placed. */
public interface BoundsNode {
    LayoutCoordinates coordinates();
}
