package theme

/** The app's theme choice: its light or dark mode and the id of the chosen color variant, if any. */
data class ThemeState(
    @JvmField val mode: ThemeMode = ThemeMode.SYSTEM,
    @JvmField val variant: String? = null,
)
