/*
 * Reads the items of group channelId through the EpgDatabase's vod DAO and converts each with
 * toMediaItem.
 */
package app.ondemand

import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun runEpgLoader(context: Context, channelId: Int): List<ContentItem> {
    val vodDao = EpgDatabase.getDatabase(context.applicationContext).vodDao()
    return vodDao.getItemsByGroup(channelId).map { it.toMediaItem() }
}
