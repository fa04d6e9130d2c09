/*
 * Reports whether the owner's channel store holds any live channel.
 */
package app.sync

class HasLiveChannels(
    val owner: ChannelViewModel
) {
    suspend operator fun invoke(): Boolean =
        owner.channelDao.countLiveChannels() > 0
}
