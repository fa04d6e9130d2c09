/*
 * Schedules and cancels the wake-up broadcast that starts a recording at its start time. Both
 * methods build the same broadcast PendingIntent keyed by the recording id. A cancel therefore
 * matches the alarm set for that id, and scheduling the same id again replaces its earlier alarm.
 * Scheduling prefers an exact alarm and falls back to an inexact one when exact alarms are not
 * allowed, either by the check on Android 12 and up or by a SecurityException.
 */
package app.dvr

import androidx.core.app.AlarmManagerCompat as AlarmCompat
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import dev.sluice.sluicebox.dvr.DvrAlarmReceiver

internal class AlarmScheduler(private val context: Context) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * startMs is wall-clock epoch milliseconds, because every alarm here uses RTC_WAKEUP, which
     * also wakes the device.
     */
    fun scheduleAlarm(startMs: Long, recordingId: Int) {
        // The request code is the recording id. FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing PendingIntent for that id instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            recordingId,
            Intent(context, DvrAlarmReceiver::class.java).apply {
                action = "dev.sluice.sluicebox.dvr.START_RECORDING"
                putExtra("recording_id", recordingId)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // On Android 12 and up the permission is checked first, so the inexact path is taken
        // before any exact call is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.w("DvrScheduler", "Exact alarms disabled; scheduling inexact alarm.")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.setAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    startMs,
                    pendingIntent
                )
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, startMs, pendingIntent)
            }
            return
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    startMs,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, startMs, pendingIntent)
            }
        } catch (error: SecurityException) {
            // Reached when the exact call is refused even though the check above passed, or on
            // versions where no check is made.
            Log.w("DvrScheduler", "Exact alarm not permitted, falling back to inexact.", error)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.setAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    startMs,
                    pendingIntent
                )
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, startMs, pendingIntent)
            }
        }
    }

    /**
     * The PendingIntent must match the one from scheduleAlarm in component, action and request
     * code. Extras play no part in matching, so the id as request code is what ties the two
     * together.
     */
    fun cancelAlarm(recordingId: Int) {
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            recordingId,
            Intent(context, DvrAlarmReceiver::class.java).apply {
                action = "dev.sluice.sluicebox.dvr.START_RECORDING"
                putExtra("recording_id", recordingId)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingIntent)
    }
}
