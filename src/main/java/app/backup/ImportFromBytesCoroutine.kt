/*
 * Decrypts an in-memory backup with the password, parses the plaintext as UTF-8 JSON and hands it
 * to restoreBackup. It returns the restore result together with the key material the decryption
 * produced, and stores nothing itself.
 */
package app.backup

import java.io.ByteArrayInputStream
import org.json.JSONObject

class ImportFromBytesCoroutine(
    private val payloadBytes: ByteArray,
    private val components: BackupManager2,
    private val password: CharArray
) {
    suspend fun run(): Pair<BackupRestoreResult, BackupKeyMaterial> {
        // Any failure while decrypting is reported as a wrong password or damaged file.
        val decrypted = try {
            ByteArrayInputStream(payloadBytes).use {
                BackupCrypto.decrypt(it, password)
            }
        } catch (e: Throwable) {
            throw IllegalArgumentException("The backup password is incorrect or the backup file is damaged.", e)
        }
        val decryptedBytes = decrypted.first
        val keyMaterial = decrypted.second

        // JSON parse errors here are outside the try, so they surface with their own exception,
        // not the password message.
        val backupPayload = JSONObject(String(decryptedBytes, Charsets.UTF_8))
        val result = components.restoreBackup(backupPayload)
        return Pair(result, keyMaterial)
    }
}
