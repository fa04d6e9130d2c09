package app.home;

/** A tab opened over the home screen. */
public enum ScreenTab {
    SEARCH
}
