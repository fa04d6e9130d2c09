/*
 * Schedules a weekly recording for the request's program, using its start and end times and the
 * current wall-clock time.
 */
package app.epg2

import app.epg3.DvrScheduler

private suspend fun TimedSaveRequest(
    scheduler: DvrScheduler,
    recording: PlaybackRequest,
) =
    scheduler.scheduleWeeklyRecording(
        programId = recording.program.id,
        startTime = recording.program.startTime,
        endTime = recording.program.endTime,
        currentTime = System.currentTimeMillis(),
    )
