package app.ui;

/** An edit command kind: Sets the selection of the buffer. */
public interface SetSelectionCommand extends E0.g_2 {
}
