package media

import app.remote.RemoteUiState

/** Publishes where the player stands to the phone remote (see RemoteUiState.setSyncState). */
object PlaybackProgressReporter {
    @JvmStatic
    fun report(positionMs: Long, durationMs: Long, isPlaying: Boolean) {
        RemoteUiState.setSyncState(positionMs, durationMs, isPlaying)
    }

    /** Publishes that nothing plays. */
    @JvmStatic
    fun clear() {
        RemoteUiState.setSyncState(0L, 0L, false)
    }
}
