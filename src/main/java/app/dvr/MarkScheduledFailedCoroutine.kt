/*
 * Marks a recording that is still "scheduled" as failed, with the current time as actual start and
 * an explanatory message. The pending broadcast result is finished in every case, including a
 * missing recording or an exception.
 */
package app.dvr

import android.content.BroadcastReceiver
import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun markScheduledFailed(context: Context, recordingId: Int, pending: BroadcastReceiver.PendingResult) {
    try {
        val dao = EpgDatabase.getInstance(context).recordingDao()
        val recording = dao.getRecordingById(recordingId) ?: return
        // Recordings in any other status are left unchanged.
        if (recording.status == "scheduled") {
            dao.save(recording.copy(
                status = "failed",
                actualStartMs = System.currentTimeMillis(),
                errorMessage = "Android blocked scheduled DVR from starting in the background. Open Tunerly before scheduled recordings on this device."
            ))
        }
    } finally {
        pending.finish()
    }
}
