/*
 * Restores a backup read through the content resolver: the stream behind the Uri is decrypted with
 * the password, parsed as UTF-8 JSON and passed to restoreBackup. Only a STANDARD restore records
 * its Uri and marks the import as restored, and its key material is saved only on API 23 and up.
 */
package app.backup

import android.net.Uri
import android.os.Build
import org.json.JSONObject

class ImportFromUriCoroutine(
    private val components: BackupManager2,
    private val uri: Uri,
    private val password: CharArray
) {
    suspend fun run(): BackupRestoreResult {
        // Any failure while opening or decrypting is reported as a wrong password or damaged file.
        val decrypted = try {
            // A null stream throws inside the try, so it too is rewrapped as the
            // password-or-damage message.
            val stream = components.appContext.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("The selected backup could not be opened.")
            stream.use {
                BackupCrypto.decrypt(it, password)
            }
        } catch (e: Throwable) {
            throw IllegalArgumentException("The backup password is incorrect or the backup file is damaged.", e)
        }
        val decryptedBytes = decrypted.first
        val keyMaterial = decrypted.second

        val backupPayload = JSONObject(String(decryptedBytes, Charsets.UTF_8))
        val result = components.restoreBackup(backupPayload)
        if (result.backupType == BackupMode.STANDARD) {
            if (Build.VERSION.SDK_INT >= 23) {
                components.importStatusStore.saveKeyMaterial(keyMaterial)
            }
            // These run after restoreBackup returns, so a restore that throws records nothing.
            components.importStatusStore.saveBackupUri(uri)
            components.importStatusStore.markRestored()
        }
        return result
    }
}
