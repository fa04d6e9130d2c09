/*
 * Returns the current source's hidden channel keys as a set, which drops duplicates.
 */
package app.sync

internal suspend fun ChannelViewModel.loadHiddenChannelKeys(): Set<String> {
    return channelVisibilityDao.loadHiddenChannelKeys(currentSourceId()).toSet()
}
