/*
 * Coordinates encrypted backups to Google Drive and restores from it. The repository builds the
 * encrypted bytes, the Drive client moves them, and then the two stores are updated. When a run is
 * standard-mode and succeeds, Drive is recorded as the destination, and on API 23+ the key is
 * passed to globalConfig. Every successful path ends with status.recordSuccess. syncPending reuses
 * a saved key in place of a password and records failures instead of throwing them.
 */
package app.backup

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupManager(context: Context) {
    val encryptor = BackupRepository(context.applicationContext)
    val prefs = BackupPrefsStore(context.applicationContext)
    @JvmField val status = DriveTokenStore(context.applicationContext)
    @JvmField val drive = GoogleDriveClient(context.applicationContext)

    /**
     * Each call draws a fresh 16-byte salt, so the derived key differs between runs even with the
     * same password. The upload starts only after the encrypted bytes are fully built.
     */
    suspend fun backup(password: CharArray, mode: BackupMode): DriveBackupFile {
        val (bytes, key) = withContext(Dispatchers.IO) {
            val salt = ByteArray(16).also(BackupCrypto.RANDOM::nextBytes)
            val key = BackupCrypto.deriveKey(password, salt)
            encryptor.runOnIoDispatcher(key, mode) to key
        }
        val file = withContext(Dispatchers.IO) { drive.uploadBackup(bytes, mode) }
        // Only standard backups change the recorded destination and prefs success. Other modes
        // only mark the token store successful.
        if (mode == BackupMode.STANDARD) {
            if (Build.VERSION.SDK_INT >= 23) {
                prefs.globalConfig(key)
            }
            // Google Drive becomes the recorded backup destination
            prefs.preferences.edit().remove("destination_uri").putString("destination_name", "Google Drive")
                .putString("destination_type", "GOOGLE_DRIVE").apply()
            prefs.recordSuccess()
        }
        status.recordSuccess()
        return file
    }

    /** backup, under the name the settings screen calls it by. */
    suspend fun uploadBackup(password: CharArray, mode: BackupMode): DriveBackupFile = backup(password, mode)

    /** restoreBackup, under the name the restore during setup calls it by. */
    suspend fun restoreFromDrive(file: DriveBackupFile, password: CharArray): BackupRestoreResult =
        restoreBackup(file, password)

    /**
     * Returns false with no upload when prefs holds no saved key. Any other failure is caught and
     * recorded, and the method returns false instead of throwing.
     */
    suspend fun syncPending(mode: BackupMode): Boolean {
        val key = prefs.loadKey() ?: return false
        return runCatching {
            val bytes = encryptor.runOnIoDispatcher(
                key,
                mode
            )
            withContext(Dispatchers.IO) { drive.uploadBackup(bytes, mode) }
            // Unlike backup, this path skips globalConfig because it reuses the key already loaded
            // from prefs.
            if (mode == BackupMode.STANDARD) {
                // Google Drive becomes the recorded backup destination
                prefs.preferences.edit().remove("destination_uri").putString("destination_name", "Google Drive")
                    .putString("destination_type", "GOOGLE_DRIVE").apply()
                prefs.recordSuccess()
            }
            status.recordSuccess()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // A null or blank message falls back to the exception class name, so an IOException
            // without text is stored as "IOException".
            val message = error.message?.takeIf(String::isNotBlank) ?: error.javaClass.simpleName
            prefs.recordError(message)
            // The stored error text is limited to 240 characters
            status.preferences.edit().putString("last_error", message.take(240)).apply()
        }.isSuccess
    }

    suspend fun restoreBackup(file: DriveBackupFile, password: CharArray): BackupRestoreResult {
        val bytes = withContext(Dispatchers.IO) { drive.downloadBackup(file) }
        // importFromBytes returns the key together with the result so that it can be handed to
        // globalConfig below.
        val (result, key) = withContext(Dispatchers.IO) { importFromBytes(bytes, encryptor, password) }
        // The restored backup's own type, not a caller argument, decides whether the destination
        // and prefs success are updated.
        if (result.backupType == BackupMode.STANDARD) {
            if (Build.VERSION.SDK_INT >= 23) {
                prefs.globalConfig(key)
            }
            // Google Drive becomes the recorded backup destination
            prefs.preferences.edit().remove("destination_uri").putString("destination_name", "Google Drive")
                .putString("destination_type", "GOOGLE_DRIVE").apply()
            prefs.recordSuccess()
        }
        status.recordSuccess()
        return result
    }
}
