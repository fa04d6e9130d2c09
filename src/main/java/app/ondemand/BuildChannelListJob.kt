package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the list of group rows for the VOD browse Groups sheet.
 *
 * When [visibilityState] is false, [groupsState] is simply cleared. Otherwise:
 * 1. The unique stream IDs of all groups in [pendingSwitchState] are collected.
 * 2. On the I/O dispatcher, the matching items are read from the database in batches
 *    of 100 and mapped to cards.
 * 3. Each group is paired with its cards, in the group's order; groups without any
 *    card are left out. The result is posted to [groupsState].
 */
internal suspend fun BuildChannelListJob(
    visibilityState: Boolean,
    pendingSwitchState: GroupsHolder,
    groupsState: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    context: Context,
) {
    if (!visibilityState) {
        groupsState.value = emptyList()
        return
    }
    val moviesById = withContext(Dispatchers.IO) {
        val dao = EpgDatabase.typeConverters.getDatabase(context.applicationContext).vodItemDao()
        // distinct() stops an ID shared by several groups from being queried twice. Every group
        // still gets that card below.
        val allIds = pendingSwitchState.groups.flatMap { group -> group.contentIds }.distinct()
        // Batches of 100 bound each query's argument list. For example, 250 IDs make three queries
        // of 100, 100 and 50.
        allIds.chunked(100).flatMap { chunk ->
            dao.getItemsByStreamIds(chunk).map { movie -> toMediaItem(movie) }
        }.associateBy { movie -> movie.streamId }
    }
    // IDs without a database row are dropped by mapNotNull. If two items share a stream ID,
    // associateBy keeps the last one.
    groupsState.value = pendingSwitchState.groups.map { group ->
        Pair(group.groupName, group.contentIds.mapNotNull { id -> moviesById[id] })
    }.filter { row -> row.second.isNotEmpty() }
}
