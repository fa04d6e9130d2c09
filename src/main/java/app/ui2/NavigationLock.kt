package app.ui2

import androidx.compose.runtime.State

/**
 * Whether navigation is locked: while the last screen is being restored on launch, RouteHandler
 * saves nothing, so the restore does not overwrite the stored session.
 */
internal fun isNavigationLocked(navigationState: State<Boolean>): Boolean = navigationState.value
