package textmodel;

/** One range of a styled text and the item it carries (an inline content, a style, an annotation). */
public final class StyledRange {
    public final Object item;
    public final int start;
    public final int end;

    public StyledRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
