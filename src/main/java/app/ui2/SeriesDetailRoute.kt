package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The series_detail route (opened from search results and by the phone remote): it hands on to
 * the on-demand series screen at that series and episode, resuming at positionMs, and takes
 * series_detail off the back stack so Back does not return to it.
 */
@Composable
fun SeriesDetailRoute(navController: NavHostController, entry: NavBackStackEntry) {
    LaunchedEffect(entry) {
        val arguments = entry.arguments
        val seriesId = arguments?.getInt("seriesId") ?: 0
        val episodeId = arguments?.getInt("episodeId") ?: 0
        val positionMs = arguments?.getLong("positionMs") ?: 0L
        navController.navigate("on_demand/series?autoplayId=0&selectId=$seriesId&episodeId=$episodeId&resumeMs=$positionMs") {
            popUpTo(entry.destination.id) { inclusive = true }
        }
    }
}
