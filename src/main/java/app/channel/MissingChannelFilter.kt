package app.channel

import app.live.Program

/**
 * Puts back the given programs for every channel that currently has no stored programs.
 */
class MissingChannelFilter(
    private val sourceChannels: List<Program>,
    private val repository: ChannelRepository
) {

    suspend fun filter() {
        // A channel counts as missing only when no stored program carries its id. The DAO is
        // queried once per distinct source id.
        val sourceIds = sourceChannels.map { it.channelId }.distinct().filter { channelId ->
            channelId !in repository.programDao.distinctChannelIds()
        }

        val filtered = sourceChannels.filter { it.channelId in sourceIds }
        if (filtered.isEmpty()) return
        val forInsert = filtered.map { it.copy(id = 0L) }
        repository.programDao.insertPrograms(forInsert)
    }
}
