package text;

/** A paragraph of a group: the range of the group's text it holds and where its top stands. */
public final class ParagraphEntry {
    public final paragraphs.LaidOutParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final float top;

    public ParagraphEntry(paragraphs.LaidOutParagraph paragraph, int startIndex, int endIndex, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.top = top;
    }

    /** The offset within this paragraph of a group offset, held to the paragraph's range. */
    public int toLocalIndex(int index) {
        return Math.max(this.startIndex, Math.min(index, this.endIndex)) - this.startIndex;
    }
}
