package app.home;

/** The part of the home screen that holds focus. */
public enum HomeTab {
    TOP_BAR
}
