package app.ui;

/** What a text field draws from: its latest layout (null before the first) and the selection paint. */
public final class EditorState {
    public final paint.PaintHandle selectionPaint = new paint.PaintHandle();
    public LayoutResultHolder layoutResult;

    public final LayoutResultHolder getLayoutResult() {
        return this.layoutResult;
    }
}
