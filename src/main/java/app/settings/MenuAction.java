package app.settings;

/**
 * The actions of the settings menu, in the declaration order MenuActionHandler switches on:
 * each constant's comment says what the handler does for it.
 */
public enum MenuAction implements SettingsKey {
    /** Opens the paywall for Premium. */
    PREMIUM,
    /** Opens the paywall for the handler's feature name. */
    FEATURE_PAYWALL,
    /** Refreshes the purchases. */
    REFRESH_PURCHASES,
    /** Opens the paywall for restoring a purchase. */
    RESTORE_PAYWALL,
    /** Shows the restore dialog. */
    RESTORE_PURCHASES,
    /** Starts a TV scan. */
    TV_SCAN,
    /** Shows the debug panel. */
    DEBUG,
    /** Gestures; never locked, handled by its own screen. */
    GESTURES,
    /** Opens the multi-screen assignment, or its paywall. */
    MULTI_ASSIGN,
    /** Shows the multi-screen settings. */
    MULTI_SCREEN,
    /** Opens the provider setup. */
    PROVIDER_SETUP,
    /** Shows the premium dialog. */
    PAYWALL,
    /** Shows the EPG settings. */
    EPG,
    /** Shows the recording settings. */
    DVR,
    /** Shows the rail sort settings. */
    SORT,
    /** Shows the layout settings. */
    LAYOUT,
    /** Steps the EPG text size, 1 to 7 and round. */
    EPG_TEXT_SIZE,
    /** Shows the backup settings. */
    BACKUP,
    /** Shows the diagnostics. */
    DIAGNOSTICS,
    /** Opens the download page. */
    DOWNLOAD_PAGE,
    /** Shows the Google Drive settings. */
    DRIVE,
    /** Checks for updates by hand. */
    CHECK_FOR_UPDATES,
    /** Asks to reset the settings. */
    RESET_SETTINGS
}
