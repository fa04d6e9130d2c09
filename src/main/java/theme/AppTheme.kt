package theme

/** The theme definition that the settings dialogs read from the composition. */
typealias AppTheme = app.theme.ThemeDefinition
