package arrangement;

import androidx.compose.ui.unit.LayoutDirection;

/** Padding on each side (in dp); start and end follow the layout direction. */
public final class Insets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The padding on the start side: left, or right in right-to-left layouts. */
    public float start(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? this.right : this.left;
    }
}
