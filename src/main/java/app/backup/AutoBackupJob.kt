/*
 * Runs a standard export only when the stored status has automatic backups enabled; otherwise it
 * returns false.
 */
package app.backup

internal class AutoBackupJob(
    private val encryptor: BackupRepository,
) {
    suspend operator fun invoke(): Boolean {
        val currentStatus = encryptor.statusTracker.loadStatus()
        if (!currentStatus.automaticEnabled) return false
        return encryptor.runExport(currentStatus, BackupMode.STANDARD)
    }
}
