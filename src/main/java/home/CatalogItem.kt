@file:JvmName("CatalogItem")

package home

import androidx.compose.runtime.Composable
import app.theme.HomeScreenArgs
import app.util.appNavigationContent

/** The home screen drawn from its arguments; it hands on to the default home screen. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(args: HomeScreenArgs) {
    appNavigationContent(
        args.liveReady,
        args.vodReady,
        args.seriesReady,
        args.isSyncing,
        args.isPremiumUser,
        args.homeBackgroundPreviewEnabled,
        args.onEnsureIngestion,
        args.onOpenSettings,
        args.onOpenSearchResults as (String) -> Any?,
        args.onOpenLive,
        args.onOpenLiveChannel as (Int) -> Any?,
        args.onOpenVod,
        args.onOpenSeries,
        args.onOpenDvr,
        args.onGetPremium,
    )
}
