package app.player2

import app.units.SeekValue

// [immediate] decides whether the value goes first or second, with the default filling the other slot.
internal suspend fun ProgressSeekCoroutine(player: PlaybackSession, delayMs: Long, immediate: Boolean) {
    // Both branches pass the same two values; only their order differs.
    if (immediate) {
        player.seekTimer.seekBetween(delayMs, SeekValue.DEFAULT)
    } else {
        player.seekTimer.seekBetween(SeekValue.DEFAULT, delayMs)
    }
}
