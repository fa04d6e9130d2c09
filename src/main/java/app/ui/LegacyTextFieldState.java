package app.ui;

import androidx.compose.ui.layout.LayoutCoordinates;

/** What a text field knows between compositions: its text, layout, coordinates and IME action. */
public final class LegacyTextFieldState {
    public TextDelegate textDelegate;
    public ImeActionCallback onImeActionPerformed = action -> { };
    public LayoutCoordinates layoutCoordinates;
    public TextLayoutProxy layoutResult;

    public LegacyTextFieldState(TextDelegate textDelegate) {
        this.textDelegate = textDelegate;
    }

    /** The latest text layout, or null before the first one. */
    public TextLayoutProxy layoutResult() {
        return layoutResult;
    }
}
