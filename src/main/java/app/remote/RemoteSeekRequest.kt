package app.remote

/** A playback position asked for by the phone. */
data class RemoteSeekRequest(val positionMs: Long)
