package app.remote

/** Screens a phone can open; handleRemoteNavigation maps each to its route. */
enum class RemoteNavigationTarget {
    HOME,
    EPG,
    MOVIES,
    SERIES,
    MULTI_SETUP,
    SETTINGS,
    DEVICES,
    PREMIUM,
    PREMIUM_OR_SETTINGS,
}
