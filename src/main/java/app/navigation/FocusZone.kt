package app.navigation

/** The part of the guide that holds focus: the filter row or the grid. */
typealias FocusZone = epg.navigation.ScreenMode
