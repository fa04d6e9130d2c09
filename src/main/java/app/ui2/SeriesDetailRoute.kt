package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.live.DvrStatus
import app.ondemand.SeriesDetailScreen
import app.sync.BillingViewModel
import features.Feature

/**
 * The series_detail route (opened from the series rails, search results and the phone remote):
 * without the series entitlement the paywall; otherwise the series screen (the default series
 * player, player.PlayerContainer.SeriesPlayer) at that series, playing episodeId from positionMs
 * when it is given.
 */
@Composable
fun SeriesDetailRoute(navController: NavHostController, entry: NavBackStackEntry, billing: BillingViewModel, onBack: () -> Any?) {
    // Keyed on Unit, so it runs once while the entry is composed, before the entitlement gate.
    LaunchedEffect(Unit, block = SeriesSectionLoader(2, null))
    if (!billing.isFeatureAllowed(Feature.SERIES)) {
        DvrStatus.show(billing, stringResource(2131690112), { navController.popBackStack() }, onBack)
        return
    }
    val arguments = entry.arguments
    SeriesDetailScreen(
        navController,
        arguments?.getInt("seriesId") ?: 0,
        arguments?.getInt("episodeId") ?: 0,
        arguments?.getLong("positionMs") ?: 0L,
    )
}
