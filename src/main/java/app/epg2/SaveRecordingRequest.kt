/*
 * Schedules a manual recording from the requested channel, start, end and title, with the current
 * time as nowMs, and returns the scheduler's result.
 */
package app.epg2

import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult

internal suspend fun saveRecordingRequest(
    dvrScheduler: DvrScheduler,
    requestedState: ManualRecordState,
): EpgProgramActionResult = dvrScheduler.scheduleManualRecording(
    channel = requestedState.channel,
    startInput = requestedState.startMs,
    endInput = requestedState.endMs,
    nowMs = System.currentTimeMillis(),
    title = requestedState.recordingTitle,
)
