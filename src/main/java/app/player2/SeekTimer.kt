package app.player2

import kotlinx.coroutines.delay
import kotlin.math.abs

/** Waits out a seek: [seekTo] for the given time, [seekBetween] for the time between two marks. */
class SeekTimer {
    suspend fun seekTo(delayMs: Long) {
        delay(delayMs)
    }

    suspend fun seekBetween(fromMs: Long, toMs: Long) {
        delay(abs(toMs - fromMs))
    }
}
