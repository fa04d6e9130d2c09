package app.epg2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.random.Random

/** Every 30 seconds picks a random preview channel, different from the current one when possible. */
suspend fun randomChannelRotateTask(
    channels: List<Any>,
    randomPreviewIndex: MutableIntState,
) {
    // The first pick comes after 30 seconds, not at once.
    delay(30000L)
    while (true) {
        // An empty list waits for the next turn, since the bound of nextInt must be positive. With one channel,
        // index 0 repeats.
        if (channels.isEmpty()) {
            delay(30000L)
            continue
        }
        var nextInt = Random.nextInt(channels.size)
        // Reroll until the pick differs from the current preview.
        while (channels.size > 1 && nextInt == randomPreviewIndex.intValue) {
            nextInt = Random.nextInt(channels.size)
        }
        randomPreviewIndex.intValue = nextInt
        delay(30000L)
    }
}
