package app.ui;

import androidx.compose.ui.layout.LayoutCoordinates;
import textmodel.TextLayout;

/** The layout of a field's text, with the coordinates of the inner text area once placed. */
public final class TextLayoutProxy {
    public final TextLayout value;
    public LayoutCoordinates innerCoordinates;

    public TextLayoutProxy(TextLayout value) {
        this.value = value;
    }
}
