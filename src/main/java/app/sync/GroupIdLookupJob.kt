/*
 * Returns the group id stored for a VOD stream id, or null.
 */
package app.sync

suspend fun GroupIdLookupJob(viewModel: GuideViewModel, streamId: Int): Int? =
    viewModel.vodItemDao.queryGroupIdForVodStream(streamId)
