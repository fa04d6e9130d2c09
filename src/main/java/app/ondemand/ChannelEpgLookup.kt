package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the items for [categoryId] from the database when its row has a group id, else from the preloaded rows. */
private suspend fun runChannelEpgLookup(
    allCategoryRows:   List<ContentRow>,
    rowPagingStates:   MutableState<Map<String, OnDemandRowPageState>>,
    context:           Context,
    categoryId:        String
): List<ContentItem> {
    val channelSyncedN = rowPagingStates.value[categoryId]?.groupId
    return if (channelSyncedN != null) {
        // The database read runs on the IO dispatcher so the calling thread is not blocked.
        withContext(Dispatchers.IO) { runEpgLoader(context, channelSyncedN) }
    } else {
        // An unknown category gives an empty list, never null.
        allCategoryRows.find { it.first == categoryId }?.second ?: emptyList()
    }
}
