package app.ui;

/** An edit command kind: Sets the composing region of the buffer. */
public interface SetComposingRegionCommand extends E0.g_2 {
}
