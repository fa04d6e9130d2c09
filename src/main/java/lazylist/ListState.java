package lazylist;

import java.util.List;

/** The scroll state of a list, read through the layout of its visible items. */
public interface ListState {
    LayoutInfo layoutInfo();

    /** The items the list currently shows, each a VisibleItem. */
    interface LayoutInfo {
        List visibleItems();
    }
}
