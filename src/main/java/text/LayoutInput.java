package text;

/** What text was laid out with: its style and its overflow mode. */
public final class LayoutInput {
    public final LayoutStyle style;
    public final int overflowMode;

    public LayoutInput(LayoutStyle style, int overflowMode) {
        this.style = style;
        this.overflowMode = overflowMode;
    }
}
