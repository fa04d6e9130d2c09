package arrangement;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/** Where a child stands across a row or column: bias -1 start, 0 center, 1 end. */
public final class CrossAlignment {
    public final float bias;

    public CrossAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of the child in the free space (size); the start side flips in right-to-left layouts. */
    public int align(int size, LayoutDirection layoutDirection, Placeable placeable) {
        float b = layoutDirection == LayoutDirection.Rtl ? -this.bias : this.bias;
        return Math.round(size / 2.0F * (1.0F + b));
    }
}
