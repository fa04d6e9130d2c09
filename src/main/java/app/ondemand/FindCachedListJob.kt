package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the items of the row titled [rowTitle].
 *
 * If the row's entry in [stateState] carries a [MediaItemLoadState.groupId], the items are
 * loaded from the database on the I/O dispatcher. Otherwise [rowsState] is searched by
 * title, and an empty list is returned when no row matches.
 */
internal suspend fun FindCachedListJob(
    rowsState: List<Pair<String, List<OnDemandCard>>>,
    stateState: MutableState<Map<String, MediaItemLoadState>>,
    context: Context,
    rowTitle: String,
): List<OnDemandCard> {
    // A groupId takes priority over rowsState. Those items are read fresh from the database, even
    // when a row with this title is cached.
    val backgroundState = stateState.value[rowTitle]?.groupId
    if (backgroundState != null) {
        val groupId2 = backgroundState
        return withContext(Dispatchers.IO) {
            val dao = EpgDatabase.typeConverters.getDatabase(context.applicationContext).visibilityDao()
            // This path uses visibilityDao and toSeriesItem, not watchDao and toMediaItem.
            dao.getItemsByGroup(groupId2).map { item -> toSeriesItem(item) }
        }
    }
    // If several rows share the title, the first one wins.
    return rowsState.firstOrNull { it.first == rowTitle }?.second ?: emptyList()
}
