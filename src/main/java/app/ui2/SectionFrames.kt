package app.ui2

/**
 * The frame callbacks that the section loaders wait on (two frames each, so the section has been
 * drawn before the session is marked active); they do nothing with the frame time.
 */
internal val setupRoute: (Long) -> Unit = {}

internal val searchRoute: (Long) -> Unit = {}

internal val seriesRoute: (Long) -> Unit = {}

internal val dvrRoute: (Long) -> Unit = {}
