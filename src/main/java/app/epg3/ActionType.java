package app.epg3;

/** What a programme or channel menu item does when chosen. */
public enum ActionType {
    PLAY_CHANNEL,
    OPEN_MULTI_SCREEN,
    RECORD,
    FUTURE_RECORD,
    MANUAL_RECORD,
    STOP_RECORDING,
    CANCEL_FUTURE_RECORD,
    SETUP_DVR,
    SET_REMINDER,
    REMOVE_REMINDER,
    TOGGLE_REMINDER,
    MANUAL_REMINDER,
    TOGGLE_FAVORITE,
    THEME_COLOR,
    OPEN_SETTINGS,
    CHANNEL_SHOW_HIDE
}
