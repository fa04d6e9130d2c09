/*
 * Applies a pending recent-channel selection by trying several routes in turn. First, a requested
 * query found in channels that differs from the last query is handed to the repository, and the
 * call stops there. Next, if the channel is in the loaded list, grid focus moves to it and it is
 * either opened full screen or played. Otherwise the repository's row boundary repositions the
 * grid. As a last resort an EPG fetch is tried, and the pending request is cleared when no fetch
 * starts.
 */
package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelTimeline
import app.live.Channel
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import app.sync.ChannelViewModel
import epg.navigation.NavigationState
import epg.navigation.ScreenMode
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchRecentChannel(
    channels: List<String>,
    repository: ChannelViewModel,
    channelList: List<ChannelTimeline>,
    actions: ActionHolder,
    isRestoring: Boolean,
    pendingSelection: MutableState<Channel?>,
    pendingQuery: MutableState<String?>,
    lastQuery: State<String?>,
    recentFlow: State<Channel?>,
    navigator: MutableIntState,
    gridSelection: MutableState<NavigationState>,
    fullScreenFlag: MutableState<Boolean>,
    statusText: MutableState<String?>,
    busy: MutableState<Boolean>,
    showAll: Boolean,
    sortOrder: MutableLongState,
    groupOrder: MutableLongState,
    lastChannel: MutableState<Channel?>,
    currentChannel: MutableState<Channel?>,
    player: ExoPlayer,
    useGrid: Boolean,
    showTitles: Boolean,
    showLogos: Boolean,
    hiddenChannels: State<*>,
    sortMode: MutableState<*>,
    filterMode: MutableState<*>,
    searchResults: MutableState<*>,
    errorState: MutableState<*>,
    loadingState: MutableState<*>,
    emptyState: MutableState<*>,
    retryFlag: MutableState<*>,
    epgState: MutableState<*>,
    progressState: MutableState<*>,
    scrollState: MutableState<*>,
    focusState: MutableState<*>,
    clickSink: MutableIntState,
    timeState: MutableState<*>,
    dateState: MutableState<*>,
    scrollSink: MutableIntState,
    layoutOrder: MutableLongState,
    channelNumber: MutableState<*>,
    categoryState: MutableState<*>,
    scope: CoroutineScope,
    subtitleState: MutableState<*>,
    audioState: MutableState<*>,
    trackFlow: State<*>,
    bookmarkFlow: State<*>,
    volumeState: MutableState<*>,
    context: Context,
    streamRequester: CustomLiveGroupDao,
    streamSource: MediaEventRelay,
    playlistFlow: State<*>,
) {
    val target = pendingSelection.value ?: return
    // A blank or whitespace-only query becomes null, so "  " is treated as no query.
    val requestedQuery = pendingQuery.value?.trim()?.takeIf(String::isNotBlank)
    if (!requestedQuery.isNullOrBlank() && channels.any { it == requestedQuery }) {
        // When the query equals the last query, the code falls through to the channel lookup.
        // Otherwise it returns, setting the query only if isLoading(recentFlow) is false, so the
        // selection stays pending for a later call.
        if (lastQuery.value != requestedQuery) {
            if (!isLoading(recentFlow)) {
                repository.setQuery(requestedQuery)
            }
            return
        }
    }

    // An empty channel list ends the call with the selection still pending.
    val channel = channelList.ifEmpty { return }
    val gridIndex = channel.indexOfFirst { entry ->
        entry.channel.matchesChannel(target)
    }
    if (gridIndex >= 0) {
        setFlag(busy, true)
        gridSelection.value = gridSelection.value.copy(
            focusZone = ScreenMode.GRID,
            selectedRowIndex = gridIndex,
            updatedAtMs = System.currentTimeMillis(),
        )

        val loadOptions = buildEpgOptions(
            channelList = channelList,
            showAll = showAll,
            gridSelection = gridSelection,
            busy = busy,
            sortOrder = sortOrder,
            groupOrder = groupOrder,
            target = target,
        )
        // The flag is read before being reset to false below, so the branch taken reflects the
        // full-screen state on entry.
        val wasFullScreen = fullScreenFlag.value
        if (!wasFullScreen) {
            // The target is remembered as lastChannel only outside full screen.
            lastChannel.value = target
        }
        pendingSelection.value = null
        pendingQuery.value = null
        fullScreenFlag.value = false
        // In full screen, the action opens the target only if a channel with a different id is
        // current. When neither full screen nor restoring applies, only the focus and state
        // changes above take effect.
        if (wasFullScreen) {
            val current = currentChannel.value
            if (current?.id != target.id) {
                actions.openFullScreenAction(target, loadOptions)
            }
        } else if (isRestoring) {
            // Plays the target through the player with the options built above under the resume
            // key history-channel, then sets the status text.
            playChannel(
                player = player,
                useExternalPlayer = isRestoring,
                sortMode = useGrid,
                autoFullScreen = showAll,
                compactMode = showTitles,
                playlistPosition = showLogos,
                timeline = hiddenChannels,
                audioUri = sortMode,
                currentChannel = statusText,
                lastChannel = currentChannel,
                epgPreferences = filterMode,
                epgCache = searchResults,
                connection = errorState,
                chaptersState = loadingState,
                minimumDuration = emptyState,
                adOffsetMs = retryFlag,
                mediaTimeline = lastQuery,
                playerState = epgState,
                pagerState = progressState,
                networkTracker = scrollState,
                playerView = focusState,
                internalBackStack = clickSink,
                backStackState = timeState,
                inRecord = dateState,
                stackTop = scrollSink,
                username = layoutOrder,
                relaySubtree = channelNumber,
                camera = categoryState,
                driverScope = scope,
                blind = subtitleState,
                doesItTake = audioState,
                audioteria = trackFlow,
                retValue = bookmarkFlow,
                isMore = volumeState,
                context = context,
                netwidlcModel = streamRequester,
                itemInfo = streamSource,
                blacklistingRelay = playlistFlow,
                targetChannel = target,
                loadOptions = loadOptions,
                resumeKey = "history-channel",
            )
            statusText.value = "Recent channel"
        }
        return
    }

    // From here on the channel is not in the loaded list; nothing more happens while
    // isLoading(recentFlow) is true, so the selection stays pending.
    if (isLoading(recentFlow)) return

    val rowBoundary = repository.findRowBoundary(target)
    // A row boundary sets the navigator to the window start and the grid row to its local row
    // index, leaving the selection pending.
    if (rowBoundary != null) {
        setIndex(rowBoundary.windowStartIndex, navigator)
        gridSelection.value = gridSelection.value.copy(
            focusZone = ScreenMode.GRID,
            selectedRowIndex = rowBoundary.localRowIndex,
            updatedAtMs = System.currentTimeMillis(),
        )
        return
    }

    // The fetch is attempted only when there is no requested query. With a query, fetched is
    // false, so the pending selection is cleared and the status reports the channel as
    // unavailable.
    val fetched = requestedQuery.isNullOrBlank() &&
        repository.fetchChannelEpg(target.id, filterByGroup = false)
    if (!fetched) {
        pendingSelection.value = null
        pendingQuery.value = null
        setFlag(fullScreenFlag, false)
        statusText.value = "Recent channel unavailable"
    }
}
