package app.backup

/** One setting as a settings row shows it: its title and its current value. */
class SettingsState(val title: String, val value: String)
