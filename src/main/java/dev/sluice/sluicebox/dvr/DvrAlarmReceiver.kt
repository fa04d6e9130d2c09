package dev.sluice.sluicebox.dvr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import app.dvr.DvrStartupRepair
import app.dvr.markScheduledFailed
import app.dvr.scheduleRecordings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the start alarm that AlarmScheduler arms for a recording and starts the recording
 * service for its id. After a reboot the alarms of scheduled recordings are armed again.
 */
class DvrAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        when (intent.action) {
            "dev.sluice.sluicebox.dvr.START_RECORDING" -> {
                val recordingId = intent.getIntExtra("recording_id", 0)
                if (recordingId <= 0) return
                try {
                    ContextCompat.startForegroundService(appContext, DvrStartupRepair.buildStartIntent(appContext, recordingId))
                } catch (error: RuntimeException) {
                    // Android may refuse a foreground start from the background; the row is then
                    // marked failed with the reason.
                    Log.w("DvrAlarmReceiver", "Unable to start recording id=$recordingId", error)
                    val pending = goAsync()
                    CoroutineScope(Dispatchers.IO).launch { markScheduledFailed(appContext, recordingId, pending) }
                }
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                val pending = goAsync()
                CoroutineScope(Dispatchers.IO).launch { scheduleRecordings(appContext, pending) }
            }
        }
    }
}
