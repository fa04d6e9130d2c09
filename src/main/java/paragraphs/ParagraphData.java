package paragraphs;

/** A paragraph: its intrinsic measures and its line layout. */
public final class ParagraphData {
    public final Object paragraphIntrinsics;
    public final Object layout;

    public ParagraphData(Object paragraphIntrinsics, Object layout) {
        this.paragraphIntrinsics = paragraphIntrinsics;
        this.layout = layout;
    }
}
