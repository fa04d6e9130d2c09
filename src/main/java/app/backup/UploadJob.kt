/*
 * Derives a key from the password with a fresh random 16-byte salt and writes the encrypted backup
 * to the given Uri.
 */
package app.backup

import android.net.Uri
import android.os.Build

internal class UploadJob(
    private val encryptor: BackupRepository,
    private val fileUri: Uri,
    private val mode: BackupMode,
    private val password: CharArray,
) {
    suspend operator fun invoke(): Unit {
        val key = BackupCrypto.deriveKey(password, ByteArray(16).also(BackupCrypto.RANDOM::nextBytes))
        encryptor.writeBackupTo(fileUri, key, mode)
        // For standard mode the Uri becomes the recorded destination and success is logged. Other
        // modes only write the file.
        if (mode == BackupMode.STANDARD) {
            if (Build.VERSION.SDK_INT >= 23) {
                encryptor.statusTracker.globalConfig(key)
            }
            encryptor.statusTracker.setDestination(fileUri)
            encryptor.statusTracker.recordSuccess()
        }
    }
}
