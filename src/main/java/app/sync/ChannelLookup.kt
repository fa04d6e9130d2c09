package app.sync

import app.live.Channel

class ChannelLookup(
    private val channel: Channel,
    private val owner: ChannelViewModel
) {
    /**
     * A blank external id or normalized key counts as absent.
     */
    suspend fun lookup(): Channel? {
        // Try the stored id first, then fall back to the normalized key.
        val externalId = channel.xuiId?.takeIf { it.isNotBlank() }
        if (externalId != null) {
            owner.channelDao.getByXuiId(externalId)?.let { return it }
        }
        // No usable key means no second query and a null result.
        val safeKey = channel.normalizedName?.takeIf { it.isNotBlank() } ?: return null
        return owner.channelDao.findByNormKey(safeKey)
    }
}
