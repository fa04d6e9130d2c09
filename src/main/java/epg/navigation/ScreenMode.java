package epg.navigation;

/** Where the guide's focus is: the channel grid or the filter row above it. */
public enum ScreenMode {
    GRID,
    FILTER_ROW
}
