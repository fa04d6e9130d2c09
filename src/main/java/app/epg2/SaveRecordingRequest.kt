package app.epg2

import app.epg3.DvrScheduler

internal suspend fun saveRecordingRequest(
    dvrScheduler: DvrScheduler,
    requestedState: ManualRecordState,
): ManualRecordOutcome = dvrScheduler.scheduleManualRecording(
    channel = requestedState.channel,
    startUtcMillis = requestedState.startMs,
    endUtcMillis = requestedState.endMs,
    nowUtcMillis = System.currentTimeMillis(),
    title = requestedState.recordingTitle,
)
