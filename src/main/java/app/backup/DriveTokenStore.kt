/*
 * Keeps the Google Drive refresh token encrypted in private shared preferences, together with the
 * time of the last successful backup and the last error. Reading the token takes its Base64 data,
 * algorithm name and optional IV from preferences and decrypts it with an Android Keystore key: an
 * AES key for GCM, or an RSA key pair for the RSA/ECB/PKCS1Padding form. Each key is created the
 * first time it is requested and found again by alias afterwards. getStatus combines the stored
 * values with whether a token can currently be decrypted.
 */
package app.backup

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.security.auth.x500.X500Principal

class DriveTokenStore(context: Context) {

    companion object {

        /**
         * Returns the AES key stored under KEY_ALIAS, or generates one limited to encryption and
         * decryption in GCM mode without padding; the Keystore keeps the generated key, so later
         * calls find it by alias.
         */
        fun getOrCreateKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

            val keyGenerator = KeyGenerator.getInstance(
                /* algorithm = */ KeyProperties.KEY_ALGORITHM_AES,
                /* provider = */ "AndroidKeyStore",
            )
            val spec = KeyGenParameterSpec.Builder(
                /* keystoreAlias = */ KEY_ALIAS,
                /* purposes = */ KeyProperties.PURPOSE_ENCRYPT
                    or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
            keyGenerator.init(spec)
            return keyGenerator.generateKey()
        }

        private const val KEY_ALIAS = "sluicebox_google_drive_token_v1"

        private const val PREFERENCES_NAME = "google_drive_backup"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
        private const val REFRESH_TOKEN_ALGORITHM_KEY = "refresh_token_algorithm"
        private const val REFRESH_TOKEN_IV_KEY = "refresh_token_iv"
        private const val LAST_SUCCESS_MS_KEY = "last_success_ms"
        private const val LAST_ERROR_KEY = "last_error"

        private const val ALGORITHM_GCM = "AES/GCM/NoPadding"
        private const val ALGORITHM_RSA = "RSA/ECB/PKCS1Padding"

        // Key alias for tokens encrypted with RSA.
        private const val RSA_KEY_ALIAS = "sluicebox_google_drive_token_rsa_v1"
    }
    private val context = context.applicationContext
    @JvmField val preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null when the token or its algorithm name is absent, when decryption throws for any
     * reason (including the Android version and IV checks in decryptToken), or when the decrypted
     * text is blank. The IV may be absent here because only the GCM path needs it.
     */
    fun getRefreshToken(): String? {
        val encodedToken = preferences.getString(REFRESH_TOKEN_KEY, null)
            ?: return null
        val tokenBytes = Base64.decode(encodedToken, Base64.NO_WRAP)
        val algorithm = preferences.getString(REFRESH_TOKEN_ALGORITHM_KEY, null)
            ?: return null
        val iv = preferences.getString(REFRESH_TOKEN_IV_KEY, null)
            ?.let { Base64.decode(it, Base64.NO_WRAP) }
        return runCatching {
            val encryptedToken = EncryptedValue(
                tokenBytes,
                iv,
                algorithm,
            )
            String(decryptToken(encryptedToken), Charsets.UTF_8)
        }.getOrNull()
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Stamps the current time as the last success and drops any stored error in one preferences
     * edit.
     */
    fun recordSuccess() {
        preferences.edit {
            putLong(LAST_SUCCESS_MS_KEY, System.currentTimeMillis())
            remove(LAST_ERROR_KEY)
        }
    }

    /**
     * A last-success time of 0 means none was recorded; the third value is true only if the stored
     * token actually decrypts, so this call runs the full decryption.
     */
    fun getStatus(): DriveBackupStatus =
        DriveBackupStatus(
            preferences.getLong(LAST_SUCCESS_MS_KEY, 0L),
            preferences.getString(LAST_ERROR_KEY, null),
            getRefreshToken() != null,
        )

    /**
     * Chooses the cipher by the stored algorithm name; any name other than the two constants fails
     * the check with IllegalStateException.
     */
    private fun decryptToken(encryptedToken: EncryptedValue): ByteArray =
        if (encryptedToken.algorithm == ALGORITHM_GCM) {
            // The AES key is generated with KeyGenParameterSpec, which the Keystore supports from
            // Android 6.0 on.
            check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                "This Google Drive connection requires Android 6.0 or newer."
            }
            val iv = requireNotNull(encryptedToken.iv) {
                "Missing Google Drive token IV."
            }
            Cipher.getInstance("AES/GCM/NoPadding").run {
                init(
                    /* opmode = */ Cipher.DECRYPT_MODE,
                    /* key = */ getOrCreateKey(),
                    /* spec = */ GCMParameterSpec(128, iv),
                )
                doFinal(encryptedToken.data)
            }
        } else {
            check(encryptedToken.algorithm == ALGORITHM_RSA) {
                "Unsupported Google Drive token encryption."
            }
            @Suppress("DEPRECATION")
            Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                init(Cipher.DECRYPT_MODE, getOrCreateRsaEntry().privateKey)
                doFinal(encryptedToken.data)
            }
        }

    fun getOrCreateRsaEntry(): KeyStore.PrivateKeyEntry {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getEntry(RSA_KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.let { return it }

        // The key pair's self-signed certificate is valid from now until 30 years later and
        // carries serial number 1.
        val notBefore = Calendar.getInstance()
        val notAfter = Calendar.getInstance().apply { add(Calendar.YEAR, 30) }
        @Suppress("DEPRECATION")
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(RSA_KEY_ALIAS)
            .setSubject(X500Principal("CN=SluiceBox Google Drive Backup"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(notBefore.time)
            .setEndDate(notAfter.time)
            .build()
        // generateKeyPair stores the pair in the Keystore under RSA_KEY_ALIAS; the returned pair
        // is discarded and the entry is read back from a freshly loaded Keystore.
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").run {
            initialize(spec)
            generateKeyPair()
        }
        return KeyStore.getInstance("AndroidKeyStore").run {
            load(null)
            getEntry(RSA_KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        }
    }
}
