package theme

/** The app theme the screens read: the same composition local as app.theme.LocalAppTheme. */
val LocalAppTheme get() = app.theme.LocalAppTheme
