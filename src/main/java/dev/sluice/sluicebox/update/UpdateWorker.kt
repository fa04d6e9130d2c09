/*
 * Checks for a release and, when one is returned, posts a notification in the updates channel
 * whose tap opens the install screen. A failed check, unless it was cancelled, asks WorkManager to
 * retry. A check that finds nothing, or one that posts the notification, both succeed.
 */
package dev.sluice.sluicebox.update

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.update.UpdateRepository
import java.util.concurrent.CancellationException
import notify.NotificationHelper

/**
 * The periodic update check ("direct_app_updates", every 6 hours). A release that is ready is
 * announced with notification 4051, which opens UpdateInstallActivity.
 */
class UpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val release = try {
            UpdateRepository(applicationContext).checkForUpdate(false)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            return Result.retry()
        }
        if (release != null) {
            val manager = NotificationHelper(applicationContext).notificationManager
            // Channels exist only from API 26. Creating a channel that already exists changes
            // nothing, so each run may repeat it.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                    NotificationChannel("updates", "Updates", android.app.NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            // Request code 4051 with FLAG_UPDATE_CURRENT makes later runs update the same
            // PendingIntent rather than add another.
            val open = PendingIntent.getActivity(
                applicationContext,
                4051,
                Intent(applicationContext, UpdateInstallActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(applicationContext, "updates")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("SluiceBox ${release.versionName} is ready")
                .setContentText("Open to install the update.")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            // The same id each run, so a newer release replaces the earlier notification instead
            // of stacking.
            manager.notify(null, 4051, notification)
        }
        return Result.success()
    }
}
