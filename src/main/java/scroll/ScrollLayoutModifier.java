package scroll;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The layout of a scrolling container: the scroll position it places its content by, whether it
 * scrolls vertically and whether its content runs reversed (from the end).
 */
public final class ScrollLayoutModifier {
    public final Position scrollState;
    public final boolean isReversed;
    public final boolean isVertical;

    public ScrollLayoutModifier(Position scrollState, boolean isReversed, boolean isVertical) {
        this.scrollState = scrollState;
        this.isReversed = isReversed;
        this.isVertical = isVertical;
    }

    /** A scroll position in pixels, held as state so that layouts reading it follow it. */
    public static final class Position {
        public final MutableIntState valueState = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
