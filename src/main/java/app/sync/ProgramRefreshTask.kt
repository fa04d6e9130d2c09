package app.sync

/**
 * Runs the channel DAO query and returns its result.
 */
class ProgramRefreshTask(private val owner: ChannelViewModel) {
    /**
     * Queries the DAO on each call; nothing is cached here.
     */
    suspend fun refresh() = owner.channelDao.countLiveChannels()
}
