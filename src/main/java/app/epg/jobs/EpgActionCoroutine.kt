/*
 * Carries out one long-press menu action for a live-search slot. The menu is shown through
 * launchedDownload and downloadPanel, and messages are shown through errorMessage. Most branches
 * close the menu by clearing both, but ADD_FAVORITE replaces it with a second-level ADD_TO menu,
 * and the entry chosen there later drives TOGGLE_FAVORITE or ADD_TO_CUSTOM_GROUP. Channel lookups
 * and recording calls run on the io dispatcher and are awaited. Favorite and custom-group writes
 * are launched in viewModelScope instead, and errorMessage carries confirmations as well as
 * failures.
 */
package app.epg.jobs

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.coroutines.AppDispatchers
import app.epg3.DvrScheduler
import app.epg3.LongPressMenuItem
import app.live.CustomLiveGroup
import app.ondemand.StateSetter
import app.state.AnimatedState
import app.state.MutableState
import app.sync.ChannelViewModel
import app.util.StorageStatus
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun runEpgAction(
    action: MenuAction,
    state: SearchSlotMenuState,
    defaultChannel: String,
    context: Context,
    viewModel: ChannelViewModel,
    launchedDownload: MutableState<SearchSlotMenuState?>,
    downloadPanel: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    channelDao: EpgDatabase,
    errorMessage: MutableState<String?>,
    pendingPlaybackEpg: MutableState<StorageStatus?>,
    customGroups: AnimatedState<List<CustomLiveGroup>>,
    slotFavorites: MutableState<Map<String, Boolean>>,
    proposedPath: String?,
    repository: DvrScheduler
) {
    when (action) {
        MenuAction.WATCH -> {
            launchedDownload.value = null
            downloadPanel.value = false
            val slot = state.slot
            // loadEpg is launched in the caller's scope and not awaited, so this function returns
            // before the channel is resolved, and any failure appears later in errorMessage.
            scope.launch {
                loadEpg(context, viewModel, navController, channelDao, slot, errorMessage)
            }
        }
        MenuAction.OPEN_EPG -> {
            launchedDownload.value = null
            downloadPanel.value = false
            val slot = state.slot
            val channel = slot.channelName
            // A null or blank group name falls back to defaultChannel, so groupName "  " yields
            // defaultChannel.
            val group = slot.groupName?.takeIf { it.isNotBlank() } ?: defaultChannel
            val title = slot.title.orEmpty().ifBlank {
                context.getString(R.string.live_search_long_press_program_missing)
            }
            // The request is only published here for a watcher of pendingPlaybackEpg; this branch
            // does not navigate itself.
            pendingPlaybackEpg.value = StorageStatus(
                channel = channel,
                group = group,
                program = title
            )
        }
        MenuAction.ADD_FAVORITE -> {
            // A null result means the slot could not be matched to a channel, and the menu is
            // closed with a resolve error instead of opening the submenu.
            val channel = withContext(AppDispatchers.io) { defaultChannels(channelDao, state) }
            if (channel == null) {
                launchedDownload.value = null
                downloadPanel.value = false
                errorMessage.value = context.getString(R.string.live_search_long_press_resolve_failed)
                return
            }
            // The toggle entry always sits at index 0 with a null payload, and custom groups
            // follow from index 1, which is why selectedIndex is reset to 0 below.
            val menuEntries = mutableListOf<SearchSlotMenuEntry>()
            menuEntries.add(
                SearchSlotMenuEntry(
                    MenuAction.TOGGLE_FAVORITE,
                    LongPressMenuItem(
                        context.getString(
                            if (channel.isFavorite) {
                                R.string.live_search_long_press_remove_favorite
                            } else {
                                R.string.live_search_long_press_add_favorite
                            }
                        ),
                        null, true,
                    ),
                    null
                )
            )
            // Each group's id is stored as text in the payload, so id 7 becomes "7" and is parsed
            // back by toLongOrNull in ADD_TO_CUSTOM_GROUP.
            customGroups.value.forEach { group ->
                menuEntries.add(
                    SearchSlotMenuEntry(
                        MenuAction.ADD_TO_CUSTOM_GROUP,
                        LongPressMenuItem(
                            group.name,
                            context.getString(R.string.live_search_long_press_add_to_custom_group_summary),
                            true,
                        ),
                        group.id.toString(),
                    )
                )
            }
            launchedDownload.value = state.copy(
                level = SearchLevel.ADD_TO,
                entries = menuEntries,
                selectedIndex = 0,
            )
        }
        MenuAction.TOGGLE_FAVORITE -> {
            val channel = withContext(AppDispatchers.io) { defaultChannels(channelDao, state) }
            if (channel == null) {
                errorMessage.value = context.getString(R.string.live_search_long_press_resolve_failed)
                launchedDownload.value = null
                downloadPanel.value = false
                return
            }
            // The new state is the inverse of what the database reported when the channel was
            // resolved, not of the slot's cached value.
            val next = !channel.isFavorite
            viewModel.viewModelScope.launch {
                syncFavorite(
                    viewModel = viewModel,
                    channelId = channel.id.takeIf { number -> number > 0 },
                    tvgID = channel.tvgId,
                    url = channel.url,
                    favorite = next,
                )
            }
            // The slot's cached favorite flag is updated at once, before the launched sync
            // finishes, so the UI reflects the change even if that write later fails.
            val key = channelKey(state.slot)
            slotFavorites.value = if (slotFavorites.value.isEmpty()) {
                mapOf(key to next)
            } else {
                slotFavorites.value + (key to next)
            }
            // The add or remove label text is reused as the confirmation shown in errorMessage.
            errorMessage.value = context.getString(
                if (next) {
                    R.string.live_search_long_press_add_favorite
                } else {
                    R.string.live_search_long_press_remove_favorite
                }
            )
            launchedDownload.value = null
            downloadPanel.value = false
        }
        MenuAction.ADD_TO_CUSTOM_GROUP -> {
            val channel = withContext(AppDispatchers.io) { defaultChannels(channelDao, state) }
            // The payload of the selected entry must parse as a number, so choosing the toggle
            // entry (null payload), an out-of-range index or a non-numeric payload all give null
            // and the resolve error.
            val groupId = state.entries.getOrNull(state.selectedIndex)?.payload?.toLongOrNull()
            if (channel == null || groupId == null) {
                errorMessage.value = context.getString(R.string.live_search_long_press_resolve_failed)
                launchedDownload.value = null
                downloadPanel.value = false
                return
            }
            viewModel.viewModelScope.launch {
                addLiveToCustomGroup(
                    viewModel = viewModel,
                    errorMessage = { errorMessage.value = it },
                    groupId = groupId,
                    channel = channel,
                )
            }
            launchedDownload.value = null
            downloadPanel.value = false
        }
        MenuAction.SCHEDULE_RECORDING -> {
            val result = withContext(AppDispatchers.io) {
                scheduleRecordingProgram(channelDao, state, proposedPath, repository)
            }
            // The menu is closed before the result is checked, so it closes whether or not
            // scheduling worked.
            launchedDownload.value = null
            downloadPanel.value = false
            if (result == null) {
                errorMessage.value = context.getString(R.string.live_search_long_press_recording_unavailable)
                return
            }
            // A result with no message gets the same fallback text as a null result.
            errorMessage.value = result.message ?: context.getString(R.string.live_search_long_press_recording_unavailable)
        }
        MenuAction.SHOW_POPUP -> {
            val result = withContext(AppDispatchers.io) {
                showPopupForProgram(channelDao, state, proposedPath, repository)
            }
            launchedDownload.value = null
            downloadPanel.value = false
            // As with recordings, both a null result and a null message end with the
            // popup-unavailable text.
            if (result == null) {
                errorMessage.value = context.getString(R.string.live_search_long_press_popup_unavailable)
                return
            }
            errorMessage.value = result.message ?: context.getString(R.string.live_search_long_press_popup_unavailable)
        }
    }
}
