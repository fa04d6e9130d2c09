/*
 * Settles a recording row when its recording is being finished. It first cancels the start alarm.
 * Then, only when no write state is passed, it derives the final status from the current status
 * and the output size, drops an empty output and saves the row.
 */
package app.dvr

import android.net.Uri
import dev.sluice.sluicebox.data.EpgDatabase
import dev.sluice.sluicebox.dvr.DvrRecordingService

/** Cancels the start alarm of a recording and settles its final status, size and output when no write state is attached. */
internal suspend fun finalizeRecording(
    service: DvrRecordingService,
    recordingId: Int,
    state: RecordingState?,
) {
        val appContext = service.applicationContext
        val dao = EpgDatabase.getDatabase(appContext).recordingDao()
        // A missing row returns before the alarm is cancelled.
        val recording = dao.findById(recordingId) ?: return
        service.alarmScheduler.cancelAlarm(recordingId)
        if (state != null) {
            // A write state is still attached; leave the row unchanged.
            return
        }
        val outputUri = recording.outputUri?.let { Uri.parse(it) }
        val fileSize = outputUri?.let { uri -> fileSize(appContext, uri) } ?: recording.fileSizeBytes
        // Example: a recording row with size 0 becomes failed, its output is deleted and outputUri
        // is set to null; a scheduled row becomes canceled.
        val nextStatus = when (recording.status) {
            "scheduled" -> "canceled"
            "recording" -> if (fileSize > 0L) "completed" else "failed"
            else -> recording.status
        }
        val hasArtifact = outputUri != null && !recording.outputUri.isNullOrBlank() && fileSize > 0L
        if (!hasArtifact) deleteUri(appContext, outputUri)
        // Skipping the save when nothing changed keeps a second call from moving actualEndMs,
        // which is otherwise set to now on every save.
        if (nextStatus != recording.status || recording.actualEndMs == null) {
            dao.saveRecording(
                recording.copy(
                    actualEndMs = System.currentTimeMillis(),
                    outputUri = if (hasArtifact) recording.outputUri else null,
                    fileSizeBytes = fileSize,
                    status = nextStatus,
                    errorMessage = if (nextStatus == "failed") {
                        "Recording stopped before video data was received"
                    } else recording.errorMessage
                )
            )
        }
    }
