package app.ondemand

import app.sync.OnDemandCard
import dev.sluice.sluicebox.data.EpgDatabase

/**
 * Loads every VOD item of the group in [groupId] from [entry] and maps each one to a card.
 */
internal suspend fun LoadAllItemsJob(entry: EpgDatabase, groupId: MediaItemLoadState): List<OnDemandCard> {
    // Only groupId is read from the load state; its other fields are ignored.
    return entry.vodItemDao().getItemsByGroup(groupId.groupId).map { toMediaItem(it) }
}
