package app.epg2

import app.epg3.DvrScheduler

/** Deletes the request's recording and returns the scheduler's result. */
private suspend fun IdFetcher(
    recordingScheduler: DvrScheduler,
    recordingRequest: SeekHandler,
) = recordingScheduler.deleteRecording(recordingRequest.recording.id)
