package paragraphs;

/** One laid-out paragraph: its text and its line layout (a textlayout.LineLayout). */
public final class LaidOutParagraph {
    public final Object charSequence;
    public final Object layout;

    public LaidOutParagraph(CharSequence charSequence, textlayout.LineLayout layout) {
        this.charSequence = charSequence;
        this.layout = layout;
    }
}
