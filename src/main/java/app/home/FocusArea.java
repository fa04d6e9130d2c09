package app.home;

/**
 * The home row that holds focus: the top bar, the tiles, or the live recents row. HomeKeyHandler
 * switches on the ordinals in this order.
 */
public enum FocusArea {
    TOP_BAR,
    TILES,
    LIVE_RECENTS
}
