package clickable;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A scroll area: the extent of its content and of its viewport along the axis, its axis and
 * direction, and how far it is scrolled.
 */
public final class ScrollAreaNode {
    public final Extent contentExtent = new Extent();
    public final Extent viewportExtent = new Extent();
    public final Extent offset = new Extent();
    public final MutableState axisState = SnapshotStateKt.mutableStateOf(new AxisInfo(1), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reverseState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** An extent in pixels, kept in snapshot state. */
    public static final class Extent {
        public final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

        public int current() {
            return this.state.getIntValue();
        }
    }

    public int scrollOffset() {
        return this.offset.current();
    }
}
