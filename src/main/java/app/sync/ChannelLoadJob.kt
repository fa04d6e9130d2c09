package app.sync

import app.ui.ChannelViewModel

/**
 * Loads the channel count.
 */
internal suspend fun ChannelViewModel.loadChannelCount(): Int = channelCountDao.count()
