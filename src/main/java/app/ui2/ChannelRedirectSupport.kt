package app.ui2

import androidx.navigation.NavController
import app.remote.ChannelSelection

/** Navigates to route with one of the shared option builders of NavigationActionLambda. */
fun NavController.navigate(route: String, options: NavigationActionLambda) {
    navigate(route) { options.invoke(this) }
}

/** The group a channel selection is shown in, as the redirects name it in the EPG route. */
val ChannelSelection.groupId: String
    get() = groupTitle
