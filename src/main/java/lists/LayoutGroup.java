package lists;

import java.util.List;

/**
 * One measured list item and the placeables it places: its main-axis position (Integer.MIN_VALUE
 * until positioned), whether it is laid out vertically, whether it is mirrored along the main axis,
 * and its offset and extra size, each packed as two ints (x high, y low).
 */
public final class LayoutGroup {
    public int position = Integer.MIN_VALUE;
    public final List placeables;
    public final boolean reversed;
    public final boolean centered;
    public long packedOffset;
    public long packedSize;

    public LayoutGroup(List placeables, boolean reversed, boolean centered) {
        this.placeables = placeables;
        this.reversed = reversed;
        this.centered = centered;
    }

    /** The packed offset of the placeable at index; all of an item's placeables share the item's offset. */
    public long offsetAt(int index) {
        return this.packedOffset;
    }
}
