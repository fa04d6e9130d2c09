package app.ui;

import androidx.compose.ui.text.TextLayoutResult;

/** The state of a text field that its cursor reads: whether it is active (focused) and its laid-out text. */
public interface ProgressState {
    boolean isActive();

    /** The layout of the field's text, or null before it is laid out. */
    TextLayoutResult getLayoutResult();
}
