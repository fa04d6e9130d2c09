package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.Request
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Google Drive client's calls in the suspending form its Kotlin callers use. The work itself
// stays in GoogleDriveClient and its coroutine classes.

internal val JsonMediaType: MediaType get() = GoogleDriveClient.JSON_MEDIA_TYPE
internal val OctetStreamMediaType: MediaType get() = GoogleDriveClient.OCTET_STREAM_MEDIA_TYPE
internal val MultipartMediaType: MediaType get() = GoogleDriveClient.MULTIPART_MEDIA_TYPE

/** The cached access token, or a fresh one from the stored refresh token. */
internal suspend fun GoogleDriveClient.ensureAccessToken(): String =
    suspendCoroutineUninterceptedOrReturn<String> { continuation ->
        GoogleDriveClient.getAccessToken(this, continuation)
    }

/** Asks Google for a device code and the user code to show. */
suspend fun GoogleDriveClient.startDeviceAuthorization(): DeviceAuthorization {
    @Suppress("UNCHECKED_CAST")
    val block = StartDeviceAuthorization(this, null) as suspend CoroutineScope.() -> Any?
    return withContext(Dispatchers.IO, block) as DeviceAuthorization
}

/** Polls the token endpoint once for the outcome of the device authorization. */
suspend fun GoogleDriveClient.pollDeviceAuthorization(authorization: DeviceAuthorization): DriveAuthState {
    @Suppress("UNCHECKED_CAST")
    val block = PollDeviceAuthorization(this, authorization, null) as suspend CoroutineScope.() -> Any?
    return withContext(Dispatchers.IO, block) as DriveAuthState
}

internal fun authorizedRequest(url: String, accessToken: String): Request.Builder =
    GoogleDriveClient.authorizedRequest(url, accessToken)

internal fun errorMessage(json: JSONObject, fallbackMessage: String): String =
    GoogleDriveClient.errorMessage(json, fallbackMessage)

internal fun parseJsonOrEmpty(body: String): JSONObject = GoogleDriveClient.parseJsonOrEmpty(body)

internal fun JSONObject.requireString(key: String): String = GoogleDriveClient.requireString(this, key)
