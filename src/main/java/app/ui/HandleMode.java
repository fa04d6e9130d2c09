package app.ui;

/** Which selection handles a text field shows. */
public enum HandleMode {
    None,
    Selection,
    Cursor
}
