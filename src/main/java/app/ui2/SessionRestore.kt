package app.ui2

import android.net.Uri
import app.live.ContentType
import app.session.AppSessionState
import app.session.AppSessionStore
import app.session.Destination

/**
 * The route that reopens a stored session on launch (the routes RouteHandler saves from); null
 * for the home screen, where the graph starts anyway.
 */
internal fun restoreRoute(state: AppSessionState): String? = when (state.destination) {
    Destination.HOME -> null
    Destination.EPG -> "epg/__home__"
    Destination.SETTINGS -> "epg/__settings__"
    Destination.DVR -> "dvr"
    Destination.MOVIES -> AppSessionStore.buildOnDemandUrl(ContentType.VOD, 0, 0)
    Destination.SERIES -> AppSessionStore.buildOnDemandUrl(ContentType.SERIES, 0, 0)
    Destination.SERIES_EPISODES -> AppSessionStore.buildOnDemandUrl(ContentType.SERIES, state.seriesId, state.episodeId)
    Destination.SEARCH -> "search?query=" + Uri.encode(state.searchQuery)
    Destination.THEME_STORE -> "theme_store"
}
