package app.ui;

/** An edit command kind: Deletes text around the selection, counted in code points. */
public interface DeleteSurroundingTextInCodePointsCommand extends E0.g_2 {
}
