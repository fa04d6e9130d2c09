package text;

/** The style text is laid out with. */
public final class LayoutStyle {
    public final SpanAttributes spanStyle;

    public LayoutStyle(SpanAttributes spanStyle) {
        this.spanStyle = spanStyle;
    }
}
