package app.epg.jobs;

/** What an entry of a live search result's long-press menu does. */
public enum MenuAction {
    WATCH,
    OPEN_EPG,
    ADD_FAVORITE,
    TOGGLE_FAVORITE,
    ADD_TO_CUSTOM_GROUP,
    SCHEDULE_RECORDING,
    SHOW_POPUP
}
