package app.ondemand;

/** The page a theme pack menu shows: a pack's collections or one collection's themes. */
public enum PageType {
    PACK,
    COLLECTION
}
