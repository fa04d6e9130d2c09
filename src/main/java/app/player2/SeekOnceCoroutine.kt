/*
 * Hands the delay unchanged to the session seek timer's seekTo.
 */
package app.player2

internal suspend fun SeekOnceCoroutine(player: PlaybackSession, delayMs: Long) {
    player.seekTimer.seekTo(delayMs)
}
