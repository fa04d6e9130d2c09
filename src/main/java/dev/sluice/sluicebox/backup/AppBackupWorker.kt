package dev.sluice.sluicebox.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.AutoBackupJob
import app.backup.BackupDestinationType
import app.backup.BackupManager
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.BackupPrefsStore

/**
 * The automatic backup that DvrAndEpgUtils.scheduleAutomaticBackup runs every 12 hours and the
 * settings screen queues once when it is turned on. Nothing is written while automatic backup is
 * off. A backup on Google Drive is uploaded again with the stored key; any other destination gets
 * the encrypted file written in place.
 */
class AppBackupWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val status = BackupPrefsStore(applicationContext).loadStatus()
        if (!status.automaticEnabled) return Result.success()
        val written = if (status.destinationType == BackupDestinationType.GOOGLE_DRIVE) {
            BackupManager(applicationContext).syncPending(BackupMode.STANDARD)
        } else {
            AutoBackupJob(BackupManager2(applicationContext))()
        }
        // The failure is already recorded in the status the settings screen shows.
        return if (written) Result.success() else Result.failure()
    }
}
