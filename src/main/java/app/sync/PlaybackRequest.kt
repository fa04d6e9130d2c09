package app.sync

import app.live.Channel

/** A manual reminder request: the channel (read as channelId by the guide) and the trigger time. */
data class PlaybackRequest(val channelId: Channel, val startMs: Long)
