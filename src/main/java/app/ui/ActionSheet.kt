package app.ui

import androidx.navigation.NavOptionsBuilder
import app.ui2.NavigationActionLambda

/** Navigation options of the guide routes: back to the main screen, one guide at a time. */
object ActionSheet {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val navOptions: NavOptionsBuilder.() -> Unit = NavigationActionLambda.navActionNineteenth as NavOptionsBuilder.() -> Unit
}
