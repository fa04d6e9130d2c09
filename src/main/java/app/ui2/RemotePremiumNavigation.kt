package app.ui2

import androidx.navigation.NavHostController
import app.billing.ContentType
import app.premium.PremiumFeature
import app.util.navigateOrPaywall
import dev.sluice.sluicebox.MainActivity

/**
 * Opens a premium section the phone asked for: its use is noted, then its route opens while the
 * feature is unlocked and the paywall, titled with the section, while it is not.
 */
internal fun openPremiumFeature(
    activity: MainActivity,
    navigator: NavHostController,
    feature: PremiumFeature,
    route: String,
    title: String,
) {
    val billing = activity.billingViewModel
    billing.trackFeature(feature)
    navigateOrPaywall(billing, navigator, ContentType.valueOf(feature.name), route, title)
}
