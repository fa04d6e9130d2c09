package nestedscroll;

import geometry.Offset;

/**
 * A nested-scroll parent as a scrolling child reaches it: before the child scrolls it may take
 * part of the available delta, after it it may take part of what is left. Deltas are packed
 * offsets; source is the scroll's source (drag or fling). Each returns what it consumed.
 */
public interface NestedScrollConnection {
    default long onPreScroll(long available, int source) {
        return Offset.ZERO;
    }

    default long onPostScroll(int source, long consumed, long available) {
        return Offset.ZERO;
    }
}
