/*
 * Reads the saved VOD progress for a card under the current source name. It returns the position
 * in milliseconds, or null when there is none or it is not above zero.
 */
package app.ondemand

import android.content.Context
import app.m3u.AppUtils
import dev.sluice.sluicebox.data.EpgDatabase

private suspend fun resolveSavedProgressPositionMs(
    context: Context,
    item: OnDemandCard,
): Long? {
    val vodProgressDao = EpgDatabase.getDatabase(context.applicationContext).vodProgressDao()
    val sourceName = AppUtils.resolveSourceName(context)
    val savedPositionMs = vodProgressDao.getProgress(sourceName, "VOD", item.contentId)?.positionMs
    return savedPositionMs?.takeIf { it > 0L }
}
