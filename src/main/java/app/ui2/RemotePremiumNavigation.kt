package app.ui2

import androidx.navigation.NavHostController
import app.premium.PremiumFeature
import content.MainLambda
import dev.sluice.sluicebox.MainActivity

/**
 * Opens a premium section the phone asked for: its use is noted, then the app root's openFeature
 * opens its route while the feature is unlocked and the paywall, titled with the section, while it
 * is not.
 */
internal fun openPremiumFeature(
    activity: MainActivity,
    navigator: NavHostController,
    feature: PremiumFeature,
    route: String,
    title: String,
) {
    activity.billingViewModel.trackFeature(feature)
    MainLambda.openFeature(activity, navigator, feature, route, title)
}
