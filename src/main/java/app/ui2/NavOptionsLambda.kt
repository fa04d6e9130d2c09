package app.ui2

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for opening a guide route from a tune request or a restored selection:
 * launchSingleTop keeps a second copy of the route off the back stack when it is already on top.
 */
object NavOptionsLambda {
    val tuneOptions: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }

    val refreshOptions: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
