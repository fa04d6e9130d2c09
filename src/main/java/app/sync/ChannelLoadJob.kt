package app.sync

import app.sync.ChannelViewModel

/**
 * Loads the channel count.
 */
internal suspend fun ChannelViewModel.loadChannelCount(): Int = channelCountDao.count()
