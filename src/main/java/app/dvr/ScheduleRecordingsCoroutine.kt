/*
 * Sets an alarm at the start time of each recording returned for status "scheduled" and the
 * current time. The pending broadcast result is then finished, even if the query or scheduling
 * throws.
 */
package app.dvr

import android.content.BroadcastReceiver
import android.content.Context
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun scheduleRecordings(context: Context, pending: BroadcastReceiver.PendingResult) {
    try {
        val dao = EpgDatabase.getInstance(context).recordingDao()
        val scheduler = AlarmScheduler(context)
        val now = System.currentTimeMillis()
        dao.getRecordingsWithStatusFrom("scheduled", now).forEach { recording ->
            scheduler.scheduleAlarm(recording.startMs, recording.id)
        }
    } finally {
        pending.finish()
    }
}
