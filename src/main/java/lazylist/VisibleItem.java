package lazylist;

/** A list item that is on screen, by its index in the list. */
public final class VisibleItem {
    public final int index;

    public VisibleItem(int index) {
        this.index = index;
    }
}
