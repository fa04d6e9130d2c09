/*
 * Loads every entry stored under the request's groupId and maps each to a card through
 * toSeriesItem.
 */
package app.ondemand

import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun loadEpgEntriesJob(database: EpgDatabase, request: OnDemandRowPageState): List<OnDemandCard> {
    return database.visibilityDao()
        .getItemsByGroup(request.groupId)
        .map(EpgEntry::toSeriesItem)
}
