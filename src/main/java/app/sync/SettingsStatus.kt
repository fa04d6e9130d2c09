package app.sync

/** Where a manual data refresh stands, in the ordinal order the settings cards label it by. */
enum class SettingsStatus {
    Idle,
    Refreshing,
    Finished,
}
