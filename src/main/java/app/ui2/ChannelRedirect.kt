package app.ui2

import android.net.Uri
import app.navigation.AppNavigator
import app.remote.ChannelSelection
import app.sync.ChannelViewModel

class ChannelRedirect(
    private val forceRefresh: Boolean,
    private val channelId: Int?,
    private val repository: ChannelViewModel,
    private val navigator: AppNavigator
) {
    /**
     * Opens the EPG route for a channel selection.
     *
     * - With [forceRefresh], a selection is restored (no [channelId]) or built for
     *   [channelId] once the channel loads; when one is found it is selected and its
     *   group's EPG route is opened.
     * - Otherwise the channel is loaded again (home data is loaded when that fails,
     *   or when there is no [channelId]) and the EPG home route is opened.
     */
    suspend fun run() {
        val newRoute = if (forceRefresh) {
            when (channelId) {
                null -> repository.restoreSelection()
                else -> if (repository.loadChannel(channelId, false)) {
                    buildSelection(channelId)
                } else null
            }
        } else null

        // With forceRefresh but no selection found, this falls through to the branches below, so
        // loadChannel can run again with true.
        if (newRoute != null) {
            repository.select(newRoute)
            // Uri.encode keeps a group id containing '/' or spaces inside one path segment.
            navigator.navigate("epg/" + Uri.encode(newRoute.groupId), NavigationActionLambda.navActionEpg)
        } else if (channelId == null) {
            repository.loadHome()
            navigator.navigate("epg/__home__", NavigationActionLambda.navActionNineteenth)
        } else {
            if (!repository.loadChannel(channelId, true)) {
                repository.loadHome()
            }
            // The home route is opened whether or not the channel loaded.
            navigator.navigate("epg/__home__", NavigationActionLambda.navActionNineteenth)
        }
    }

    private fun buildSelection(id: Int): ChannelSelection {
        // A null or blank current group falls back to "__home__", so a built selection never has a
        // blank group.
        val gid = (repository.currentGroup.value ?: "")
            .ifBlank { "__home__" }
        return ChannelSelection(gid, id, System.currentTimeMillis(), restored = false)
    }
}
