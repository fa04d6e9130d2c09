/*
 * Starts a recording inside the recording service. The row is switched to recording with its
 * actual start time, a notification with a stop action is shown and a shared wake lock is taken.
 * The service's write loop then runs until it returns or fails. Whatever the outcome, the id
 * leaves activeRecordings, the notification call is made with nulls and the service is asked to
 * stop if idle.
 */
package app.dvr

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import dev.sluice.sluicebox.data.EpgDatabase
import dev.sluice.sluicebox.dvr.DvrRecordingService
import java.util.concurrent.CancellationException

/** Marks the row as recording, posts the stop notification, holds a wake lock and runs the write loop. */
internal suspend fun runRecordingStart(service: DvrRecordingService, recordingId: Int, state: RecordingState) {
        val appContext = service.applicationContext
        val dao = EpgDatabase.getDatabase(appContext).recordingDao()
        // A row that has vanished is removed from activeRecordings without touching the database.
        val current = dao.findById(recordingId) ?: run {
            service.activeRecordings.remove(recordingId)
            service.showNotification(null, null, null)
            return
        }
        val actualStart = System.currentTimeMillis()
        val startedRecording = current.copy(actualStartMs = actualStart, status = "recording")
        dao.saveRecording(startedRecording)

        val stopIntent = Intent(appContext, DvrRecordingService::class.java).apply {
            action = "dev.sluice.sluicebox.dvr.ACTION_STOP"
            putExtra("recording_id", recordingId)
        }
        // The request code is the recording id, so each recording gets its own stop PendingIntent.
        val stopPendingIntent = PendingIntent.getService(
            appContext,
            recordingId,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel("dvr_recording") == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel("dvr_recording", "DVR Recording", NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }

        service.showNotification(
            title = "Recording ${current.channelName}",
            text = current.programTitle,
            stopIntent = stopPendingIntent
        )

        // The counter is shared by concurrent recordings. Only the call that brings it to 1
        // creates the lock, which is not reference counted and times out after 86,400,000 ms (24
        // hours).
        if (service.wakeLockUsers.incrementAndGet() <= 1) {
            val pm = service.getSystemService(Context.POWER_SERVICE) as PowerManager
            service.wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "SluiceBox:DvrRecording"
            ).apply {
                setReferenceCounted(false)
                acquire(24L * 60L * 60L * 1000L)
            }
        }

        try {
            service.runRecording(startedRecording, state)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // When no bytes were written, getAndSet(null) takes the output URI once, so it is
            // deleted and cleared in one step.
            if (state.bytesWritten.get() <= 0L) {
                deleteUri(appContext, state.outputUri.getAndSet(null))
            }
            service.handleRecordingError(recordingId, error.message ?: "Stream error")
        } finally {
            service.activeRecordings.remove(recordingId)
            service.showNotification(null, null, null)
            service.stopIfIdle()
        }
    }
