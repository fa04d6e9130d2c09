package app.ui;

/** An edit command kind: Deletes text around the selection. */
public interface DeleteSurroundingTextCommand extends E0.g_2 {
}
