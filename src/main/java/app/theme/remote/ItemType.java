package app.theme.remote;

/** How a theme-store item is had: free, or bought on its own. */
public enum ItemType {
    FREE,
    SINGLE
}
