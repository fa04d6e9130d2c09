package app.ui;

import androidx.compose.ui.text.TextLayoutResult;

/** The layout of a text field's text, as its cursor looks up the box of an offset in it. */
public final class LayoutHolder {
    public final TextLayoutResult layout;

    public LayoutHolder(TextLayoutResult layout) {
        this.layout = layout;
    }
}
