package textlayout;

/** A platform text layout and the padding above its first line. */
public final class LineLayout {
    public final android.text.Layout layout;
    public final int topPadding;

    public LineLayout(android.text.Layout layout, int topPadding) {
        this.layout = layout;
        this.topPadding = topPadding;
    }
}
