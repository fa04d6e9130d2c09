package theme

/** Whether the app is drawn light, dark, or as the system's night mode says. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
