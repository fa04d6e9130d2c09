package text;

/** Text laid out for a field: its paragraphs, its size (packed, width high, height low) and its input. */
public final class LayoutResult {
    public final ParagraphGroup paragraphs;
    public final long size;
    public final LayoutInput input;

    public LayoutResult(ParagraphGroup paragraphs, long size, LayoutInput input) {
        this.paragraphs = paragraphs;
        this.size = size;
        this.input = input;
    }
}
