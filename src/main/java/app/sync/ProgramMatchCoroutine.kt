/*
 * Maps the last played channel to a resolved key and its channel id. It returns null when there is
 * no playback state, no positive channel id, no matching channel, the channel is hidden, the tvg
 * id is blank, or no key resolves.
 */
package app.sync

class ProgramMatchCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke(): Pair<String, Int>? {
    val state = repository.playbackRelay.queryPlaybackState() as app.live.PlaybackState? ?: return null
    if (state.lastPlayingChannelId <= 0) return null
    val channel = repository.channelDao.findByChannelId(state.lastPlayingChannelId)
      ?: return null
    val tvg = channel.tvgId
    if (channel.hidden || tvg.isNullOrBlank()) return null
    val name = repository.resolveProgramKey(state)
    // Falls back to the channel's group name when the program key does not resolve
    val resolvedKey = repository.resolveStableKey(name)
      ?: channel.groupId.takeIf { it > 0 }
        ?.let { repository.channelDao.getGroupNameById(it) }
        ?.let { repository.resolveStableKey(it) }
      ?: return null
    return Pair(resolvedKey, channel.id)
  }
}
