/*
 * Brings recording rows back in line after the app process starts again. Each row still marked
 * scheduled is canceled if its fixed end has passed, handed to the recording service if it is
 * airing now, or given a fresh start alarm if it lies ahead. Each row left marked recording is
 * closed as completed or failed, depending on whether a non-empty output exists and its end has
 * passed. The remaining helpers build the service start and stop intents and pick a file extension
 * from a stream URL.
 */
package app.dvr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.util.startServiceCompat
import dev.sluice.sluicebox.data.EpgDatabase
import dev.sluice.sluicebox.dvr.DvrRecordingService

internal object DvrStartupRepair {
    suspend fun repairStaleRecordings(context: Context) {
        val appContext = context.applicationContext
        val dao = EpgDatabase.getDatabase(appContext).recordingDao()
        val alarmScheduler = AlarmScheduler(appContext)
        val now = System.currentTimeMillis()

        dao.findByStatuses(listOf("scheduled", "recording")).forEach { recording ->
            when (recording.status) {
                "scheduled" -> {
                    // Branches are checked in order, and an endMs of 0 means no fixed end. Example
                    // with now = 1000: start 900 and end 950 is canceled; start 900 and end 0 or
                    // 2000 is started now; start 1500 and end 2000 gets an alarm.
                    when {
                        recording.endMs > 0L && recording.endMs <= now -> {
                            // Do not retroactively start a show whose definite end time elapsed.
                            dao.saveRecording(
                                recording.copy(
                                    actualEndMs = recording.actualEndMs ?: now,
                                    status = "canceled",
                                    errorMessage = recording.errorMessage ?: "Missed while app inactive"
                                )
                            )
                        }

                        recording.startMs <= now && (recording.endMs == 0L || recording.endMs > now) -> {
                            val startIntent = buildStartIntent(appContext, recording.id)
                            try {
                                startServiceCompat(appContext, startIntent)
                            } catch (error: Throwable) {
                                Log.w("DvrStartupRepair", "Unable to resume scheduled recording id=${recording.id}", error)
                            }
                        }

                        recording.startMs > now -> alarmScheduler.scheduleAlarm(
                            recording.startMs,
                            recording.id
                        )
                    }
                }

                "recording" -> {
                    // When this flag is set, rows marked recording are skipped and left as they
                    // are.
                    if (DvrRecordingService.DEBUG_LOGGING) return@forEach
                    val outputUri = recording.outputUri?.let { Uri.parse(it) }
                    // The stored fileSizeBytes is used when no size can be read from the output.
                    val fileSize = fileSize(appContext, outputUri) ?: recording.fileSizeBytes
                    val repaired = outputUri != null && fileSize > 0L
                    // A recording with data becomes completed only when its fixed end has passed.
                    // One with data but no end, or an end still in the future, is marked failed.
                    val status = if (
                        repaired && recording.endMs > 0L && recording.endMs <= now
                    ) {
                        "completed"
                    } else {
                        "failed"
                    }
                    if (!repaired) deleteUri(appContext, outputUri)
                    dao.saveRecording(
                        recording.copy(
                            actualEndMs = recording.actualEndMs ?: now,
                            outputUri = if (repaired) recording.outputUri else null,
                            fileSizeBytes = fileSize,
                            status = status,
                            errorMessage = when {
                                !repaired -> "Recording failed before video data was received"
                                status == "failed" -> "Recovered stale recording on app startup"
                                else -> recording.errorMessage
                            }
                        )
                    )
                }
            }
        }
    }

    @JvmStatic
    internal fun buildStartIntent(context: Context, recordingId: Int): Intent =
        Intent(context, DvrRecordingService::class.java).apply {
            action = "dev.sluice.sluicebox.dvr.ACTION_START"
            putExtra("recording_id", recordingId)
        }

    @JvmStatic
    internal fun requestStop(context: Context, recordingId: Int) {
        val stopIntent = Intent(context, DvrRecordingService::class.java).apply {
            action = "dev.sluice.sluicebox.dvr.ACTION_STOP"
            putExtra("recording_id", recordingId)
        }
        // If the service cannot be started, for example because the system refuses a background
        // start, the failure is only logged.
        runCatching { context.startService(stopIntent) }
            .onFailure { error ->
                Log.w("DvrRecordingService", "Unable to request stop for recordingId=$recordingId", error)
            }
    }

    @JvmStatic
    internal fun containerExtensionOf(streamUrl: String): String {
        val normalized = streamUrl.lowercase()
        // Matching uses the lowercased URL, so ".MP4" also gives mp4. HLS playlists and every
        // other URL map to ts.
        return when {
            normalized.endsWith(".mp4") -> "mp4"
            normalized.endsWith(".m3u8") -> "ts"
            normalized.endsWith(".ts") -> "ts"
            else -> "ts"
        }
    }
}
