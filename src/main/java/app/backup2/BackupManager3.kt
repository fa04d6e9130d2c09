package app.backup2

import app.backup.DriveBackupFile
import app.backup.GoogleDriveClient
import app.backup.listBackups

/** The Drive backup listing, as the restore during setup calls it. */
object BackupManager3 {
    suspend fun listBackups(client: GoogleDriveClient): List<DriveBackupFile> = client.listBackups()
}
