/*
 * Serializes the backup built for the given mode as UTF-8 text, encrypts it with the supplied key,
 * and returns the encrypted bytes held in memory.
 */
package app.backup

import java.io.ByteArrayOutputStream

internal class SerializeJob(
    private val encryptor: BackupRepository,
    private val mode: BackupMode,
    private val key: BackupKeyMaterial,
) {
    suspend operator fun invoke(): ByteArray {
        val bytes = encryptor.buildBackup(mode).toString().toByteArray(Charsets.UTF_8)
        return ByteArrayOutputStream().use { output ->
            BackupCrypto.encrypt(bytes, output, key)
            output.toByteArray()
        }
    }
}
