/*
 * Collects navigation back stack entries and, for each recognized route, records the current
 * screen name and saves the matching session destination through AppSessionStore. Routes are
 * compared as exact template strings, so a change to a route's argument list must be mirrored
 * here, or that entry falls into the ignored branch. Branches that need extra arguments save
 * directly and return, while simpler branches yield a destination that is saved at the end. When
 * isNavigationLocked returns true the save is skipped, but any screen name set before that check
 * has already changed.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.screens.ScreenTracker
import app.session.AppSessionStore
import app.session.Destination as ShellFeature
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class RouteHandler(
    private val activity: MainActivity,
    private val navigationState: State<Boolean>,
) : FlowCollector<NavBackStackEntry> {

    override suspend fun emit(value: NavBackStackEntry) {
        // A null route becomes an empty string, which matches no branch, so nothing is saved.
        val route = value.destination.route ?: ""
        val feature = when (route) {
            "epg/{groupTitle}" -> {
                ScreenTracker.currentScreen.value = "EPG"
                if (isNavigationLocked(navigationState)) return
                // The DVR group is stored as the DVR destination instead of EPG, and a missing
                // argument counts as empty, so it lands on EPG.
                when (value.arguments?.getString("groupTitle") ?: "") {
                    "DVR" -> {
                        AppSessionStore.saveSessionState(activity, ShellFeature.DVR)
                        return
                    }
                    "__settings__", "Settings" -> ShellFeature.SETTINGS
                    else -> ShellFeature.EPG
                }
            }
            "on_demand/{contentType}?autoplayId={autoplayId}&selectId={selectId}&episodeId={episodeId}&resumeMs={resumeMs}" -> {
                val contentType = value.arguments?.getString("contentType") ?: ""
                val isSeries = contentType.equals("series", ignoreCase = true)
                ScreenTracker.currentScreen.value = if (isSeries) "Series" else "Movies"
                if (isNavigationLocked(navigationState)) return
                if (!isSeries) {
                    AppSessionStore.saveSessionState(activity, ShellFeature.MOVIES)
                    return
                }
                val selectId = value.arguments?.getInt("selectId") ?: 0
                // A positive selectId, such as 12, saves SERIES_EPISODES with id 12, while 0 or an
                // absent value saves plain SERIES.
                val seriesFeature = if (selectId > 0) ShellFeature.SERIES_EPISODES else ShellFeature.SERIES
                val episodeId = value.arguments?.getInt("episodeId") ?: 0
                AppSessionStore.saveSessionState(activity, seriesFeature, selectId, episodeId)
                return
            }
            "dvr" -> {
                ScreenTracker.currentScreen.value = "DVR"
                if (isNavigationLocked(navigationState)) return
                ShellFeature.DVR
            }
            "search?query={query}" -> {
                ScreenTracker.currentScreen.value = "Search"
                if (!isNavigationLocked(navigationState)) {
                    val query = value.arguments?.getString("query") ?: ""
                    // The query goes in the fifth argument, and every numeric slot is zero.
                    AppSessionStore.saveSessionState(activity, ShellFeature.SEARCH, 0, 0, query, 0)
                }
                return
            }
            "mainScreen" -> {
                ScreenTracker.currentScreen.value = "Home"
                // Reaching home clears browse and playback tracking even when navigation is
                // locked.
                ScreenTracker.resetBrowseState()
                ScreenTracker.resetPlaybackState()
                if (isNavigationLocked(navigationState)) return
                ShellFeature.HOME
            }
            "settings", "settings/devices" -> {
                if (isNavigationLocked(navigationState)) return
                ShellFeature.SETTINGS
            }
            "series_detail/{seriesId}?episodeId={episodeId}&positionMs={positionMs}" -> {
                if (isNavigationLocked(navigationState)) return
                val seriesId = value.arguments?.getInt("seriesId") ?: 0
                val episodeId = value.arguments?.getInt("episodeId") ?: 0
                AppSessionStore.saveSessionState(activity, ShellFeature.SERIES_EPISODES, seriesId, episodeId)
                return
            }
            "theme_store" -> {
                if (isNavigationLocked(navigationState)) return
                ShellFeature.THEME_STORE
            }
            else -> return
        }
        // Only branches that yield a destination reach this save, which passes no extra arguments.
        AppSessionStore.saveSessionState(activity, feature)
    }
}
