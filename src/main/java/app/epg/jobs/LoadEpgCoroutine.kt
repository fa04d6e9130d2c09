/*
 * Resolves a search item to a channel id and group on the io dispatcher, and stops with a resolve
 * error when the id is zero or below. Unless channelReady reports true, it selects the group, or
 * refreshes home for the "__home__" marker. It then selects the channel with EPG opening requested
 * and navigates to the "epg/" route for the chosen group title.
 */
package app.epg.jobs

import android.content.Context
import android.net.Uri
import androidx.navigation.NavHostController
import app.coroutines.AppDispatchers
import app.remote.ChannelSelection
import app.sync.ChannelViewModel
import app.sync.LiveSearchItem
import app.ui.ActionSheet
import app.state.MutableState
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.withContext

internal suspend fun loadEpg(
    context: Context,
    viewModel: ChannelViewModel,
    navigator: NavHostController,
    channelDao: EpgDatabase,
    channel: LiveSearchItem,
    errorMessage: MutableState<String?>,
) {
    val resolved = withContext(AppDispatchers.io) { resolveChannel(channelDao, channel) }
    val channelId = resolved.first
    if (channelId <= 0) {
        errorMessage.value = context.getString(R.string.live_search_long_press_resolve_failed)
        return
    }

    // "__home__" stands for the home screen rather than a named group
    val targetGroup = resolved.second ?: "__home__"
    val alreadySelected = viewModel.channelReady(channelId, openEPGIfAvailable = false)
    if (!alreadySelected) {
        if (targetGroup != "__home__") {
            viewModel.selectGroup(targetGroup)
        } else {
            viewModel.refreshHome()
        }
    }

    // A non-blank group already selected in the view model wins over the resolved one, so the
    // title may still be "__home__" when nothing else is known.
    val selectedTitle = viewModel.selectedGroup.value
        ?.takeIf { title -> title.isNotBlank() } ?: targetGroup
    viewModel.select(
        ChannelSelection(
                groupTitle = selectedTitle,
                channelId = channelId,
                requestedAt = System.currentTimeMillis(),
                restartAttempts = 0,
                openEPGIfAvailable = true
            )
    )
    // Uri.encode escapes the title so spaces or slashes in a group name cannot break the route
    // path.
    navigator.navigate("epg/" + Uri.encode(selectedTitle), ActionSheet.navOptions)
}
