package app.remote

import app.live.Channel
import app.live.ChannelDao
import app.live.ChannelSearchRow

/** The channels table as the phone's requests use it, handed on to ChannelDao. */
class RemoteLiveRepo(private val dao: ChannelDao) {
    suspend fun findChannelById(channelId: Int): Channel? = dao.findByChannelId(channelId)

    /** Live channels whose name contains query, or alt when alt is not blank; at most limit. */
    suspend fun searchChannels(query: String, alt: String, limit: Int): List<ChannelSearchRow> =
        dao.searchChannels(query, alt, limit)
}
