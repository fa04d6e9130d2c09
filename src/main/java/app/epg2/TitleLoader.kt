/*
 * Runs the weekly scheduling call on the IO dispatcher, then returns to the caller's context to
 * write the result's message into the state.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import app.epg3.DvrScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun TitleLoader(
    scheduler: DvrScheduler,
    recording: PlaybackRequest,
    message: MutableState<String>,
) {
    val result = withContext(Dispatchers.IO) {
        scheduler.scheduleWeeklyRecording(
            programId = recording.program.id,
            startTime = recording.program.startTime,
            endTime = recording.program.endTime,
            currentTime = System.currentTimeMillis(),
        )
    }
    // Assigned only after withContext returns; if scheduling throws, the previous message stays.
    message.value = result.message
}
