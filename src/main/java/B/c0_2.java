package B;

/** Which selection handles a text field shows. */
public enum c0_2 {
    None,
    Selection,
    Cursor
}
