package theme

/** The EPG theme payload the remote receives as JSON. */
typealias ThemeSpec = app.remote.RemoteEpgThemePayload
