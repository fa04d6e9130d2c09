package theme

/** The EPG engine profile the engine settings sheet offers. */
typealias EngineProfile = app.theme.AnalyticsContext
