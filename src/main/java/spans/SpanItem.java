package spans;

/** How many grid cells one item covers. */
public final class SpanItem {
    public final long span;

    public SpanItem(long span) {
        this.span = span;
    }
}
