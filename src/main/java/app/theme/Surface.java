package app.theme;

/** Screen area that has its own theme selection. */
public enum Surface {
    HOME,
    EPG,
    MOVIES,
    SERIES,
    SETTINGS
}
