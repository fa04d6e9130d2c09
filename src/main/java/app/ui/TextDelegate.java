package app.ui;

import textmodel.StyledText;

/** Lays out the text of a field. */
public final class TextDelegate {
    public final StyledText text;

    public TextDelegate(StyledText text) {
        this.text = text;
    }
}
