package app.session;

/** The screen a saved session reopens on the next launch. */
public enum Destination {
    HOME,
    EPG,
    SETTINGS,
    DVR,
    MOVIES,
    SERIES,
    SERIES_EPISODES,
    SEARCH,
    THEME_STORE
}
