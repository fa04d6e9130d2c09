/*
 * Connects Google Drive through device authorization. invoke clears both states, asks for a device
 * code on the IO dispatcher, publishes it to resultState and then polls until authorization
 * succeeds, a terminal failure arrives or the code expires. On success the refresh token is
 * encrypted, with AES/GCM on API 23 and up and with RSA using the token store's certificate key
 * below that. It is then saved Base64-encoded with its IV and algorithm, the access token is
 * cached and completionCallback runs. Most failures appear as messages in errorState, but a blank
 * refresh token throws.
 */
package app.backup.drive

import android.os.Build
import android.util.Base64
import app.backup.Authorized
import app.backup.DeviceAuthorization
import app.backup.DriveAuthState
import app.backup.DriveTokenStore
import app.backup.EncryptedValue
import app.backup.Failed
import app.backup.GoogleDriveClient
import app.backup.PendingState
import app.backup.RetryDelay
import app.backup.pollDeviceAuthorization
import app.backup.startDeviceAuthorization
import J.U_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import javax.crypto.Cipher

class DriveConnectFlow(
    private val driveService: GoogleDriveClient,
    private val resultState: U_2<DeviceAuthorization?>,
    private val errorState: U_2<String?>,
    private val completionCallback: () -> Unit
) {
    suspend fun invoke() {
        resultState.value = null
        errorState.value = null

        // A blank client ID stops the flow before any network call, leaving resultState null.
        if (driveService.clientId.isBlank()) {
            errorState.value = "Google Drive backup is not configured in this build."
            return
        }

        val result = runCatching {
            withContext(Dispatchers.IO) { driveService.startDeviceAuthorization() }
        }
        // The exception's message is shown if it has one. Otherwise a generic message is shown,
        // and getOrElse then returns without polling.
        result.exceptionOrNull()?.let {
            errorState.value = it.message ?: "Google Drive could not be reached."
        }
        val deviceAuthorization = result.getOrElse { return }

        resultState.value = deviceAuthorization
        startFlow(deviceAuthorization)
    }

    private suspend fun startFlow(deviceAuthorization: DeviceAuthorization) {
        // The device code is only valid until this point in time.
        val deadline = deviceAuthorization.expiresInSeconds * 1000L + System.currentTimeMillis()
        var pollInterval = deviceAuthorization.pollIntervalSeconds

        // This can only trigger when expiresInSeconds is zero or negative, because the deadline
        // was just computed.
        if (System.currentTimeMillis() >= deadline) {
            errorState.value = "The Google Drive connection code expired. Try again."
            return
        }

        // The first poll waits a full interval. For example, an interval of 5 seconds waits 5000
        // ms.
        delay(pollInterval * 1000L)
        var target: DriveAuthState = withContext(Dispatchers.IO) {
            driveService.pollDeviceAuthorization(deviceAuthorization)
        }

        while (true) {
            // PendingState skips every branch, so the loop just checks expiry and polls again at
            // the current interval.
            if (target != PendingState) {
                if (target is RetryDelay) {
                    // The increase lasts for every later poll. For example, an interval of 5 with
                    // an a of 5 makes each later wait 10 seconds.
                    pollInterval += target.a
                } else if (target is Authorized) {
                    val token = target.tokens
                    val tokenStore: DriveTokenStore = driveService.tokenStore
                    val refreshToken: String = token.refreshToken

                    // A blank token skips saving and reaches the throw below. The exception leaves
                    // invoke without running completionCallback.
                    if (!refreshToken.isBlank()) {
                        val encryptedValue: EncryptedValue
                        val byteArray = refreshToken.toByteArray(Charsets.UTF_8)

                        if (Build.VERSION.SDK_INT >= 23) {
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // Mode 1 is Cipher.ENCRYPT_MODE.
                            cipher.init(1, DriveTokenStore.getOrCreateKey())

                            // GCM creates its own IV at init, and decryption needs it, so the IV
                            // is stored next to the ciphertext.
                            encryptedValue = EncryptedValue(
                                cipher.doFinal(byteArray),
                                cipher.iv,
                                "AES/GCM/NoPadding"
                            )
                        } else {
                            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                            cipher.init(
                                1,
                                tokenStore.getOrCreateRsaEntry().certificate.publicKey
                            )

                            // This RSA mode uses no IV, so iv is null and the algorithm name
                            // records which branch produced the data.
                            encryptedValue = EncryptedValue(
                                cipher.doFinal(byteArray),
                                null,
                                "RSA/ECB/PKCS1Padding"
                            )
                        }

                        // The ciphertext, IV and algorithm are written in one synchronous commit,
                        // and the same edit clears any stored last_error.
                        tokenStore.preferences
                            .edit()
                            .putString(
                                "refresh_token",
                                Base64.encodeToString(
                                    encryptedValue.data,
                                    Base64.NO_WRAP
                                )
                            )
                            .putString(
                                "refresh_token_iv",
                                encryptedValue.iv?.let {
                                    Base64.encodeToString(
                                        it,
                                        Base64.NO_WRAP
                                    )
                                })
                            .putString("refresh_token_algorithm", encryptedValue.algorithm)
                            .remove("last_error")
                            .commit()

                        // The access token is cached only after the refresh token has been saved.
                        driveService.cacheAccessToken(
                            token.expiresInSeconds,
                            token.accessToken
                        )
                        // This is the only path that calls the callback, and it ends polling.
                        completionCallback()
                        return
                    }

                    throw IllegalArgumentException("Google Drive did not return a refresh token.")
                } else if (target is Failed) {
                    // A non-terminal failure keeps its message visible while polling continues.
                    errorState.value = target.message
                    if (target.terminal) {
                        return
                    }
                }
            }

            // Expiry is checked before every wait, so no poll starts after the deadline.
            if (System.currentTimeMillis() >= deadline) {
                errorState.value = "The Google Drive connection code expired. Try again."
                return
            }

            delay(pollInterval * 1000L)
            // Exceptions from this poll are not caught here and propagate out of invoke.
            target = withContext(Dispatchers.IO) {
                driveService.pollDeviceAuthorization(deviceAuthorization)
            }
        }
    }
}
