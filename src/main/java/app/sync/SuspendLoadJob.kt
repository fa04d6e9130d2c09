package app.sync

import app.sync.ChannelViewModel

/**
 * Loads the VOD item count.
 */
internal suspend fun ChannelViewModel.loadVodItems(): Int = vodItemDao.countItems()
