@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.m3u.ChannelGroupStore
import app.sync.ChannelViewModel
import app.sync.LiveOrganizerGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the guide's channel groups and then selects the group named categoryName (see
 * PlaylistRefresher), as the new-group dialog does after it creates a group and the auto-select
 * job does for the group at the selected row. Each call starts a new generation, so the results
 * of an older reload still running are dropped.
 */
fun applyGroupSelection(
    scope: CoroutineScope,
    activeGeneration: MutableIntState,
    selectedChannel: MutableIntState,
    repository: ChannelViewModel,
    locationStore: ChannelGroupStore,
    categories: MutableState<List<LiveOrganizerGroup>>,
    rows: MutableState<List<LiveOrganizerGroup>>,
    loading: MutableState<Boolean>,
    rowIds: MutableState<Set<Int>>,
    selectedRow: MutableIntState,
    streamError: MutableState<Any?>,
    sortColumn: MutableIntState,
    contentRows: MutableState<Any?>,
    filterQuery: MutableState<Any?>,
    focusedChannelPath: MutableState<Any?>,
    playlistNotice: MutableState<Any?>,
    categoryName: String?,
) {
    val generation = activeGeneration.intValue + 1
    activeGeneration.intValue = generation
    scope.launch {
        PlaylistRefresher(
            repository, generation, locationStore, categoryName, categories, rows, loading, activeGeneration,
            rowIds, selectedRow, streamError, sortColumn, contentRows, filterQuery, scope, selectedChannel,
            focusedChannelPath, playlistNotice,
        )
    }
}
