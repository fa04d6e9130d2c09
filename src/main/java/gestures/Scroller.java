package gestures;

import androidx.compose.ui.geometry.Rect;

/**
 * The scroller of a scrolling layout: it knows its viewport size (packed width and height) and
 * how far to scroll so that a rectangle comes into view.
 */
public abstract class Scroller {
    /** The viewport size, width in the high 32 bits and height in the low 32; 0 until placed. */
    public long viewportSize;

    /** The packed offset to scroll by so that the rectangle shows within a viewport of the size. */
    public abstract long offsetFor(Rect bounds, long viewportSize);
}
