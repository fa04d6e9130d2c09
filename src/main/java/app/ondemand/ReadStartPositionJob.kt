/*
 * Fetches VOD info for the card's contentId through EpgUtils.fetchVodInfo.
 */
package app.ondemand

import android.content.Context

private suspend fun readStartPositionJob(context: Context, item: OnDemandCard) =
    EpgUtils.fetchVodInfo(context, item.contentId)
