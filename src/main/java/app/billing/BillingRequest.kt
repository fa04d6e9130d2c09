/*
 * Sends one HTTP request to the billing server at the client's base URL and returns the reply body
 * as a JSONObject. It first requires an HTTPS base URL and a passing official-app check. It then
 * sets the method, timeouts and headers, adds the bearer token and device id for authenticated
 * calls, and writes the optional JSON body. A non-2xx status becomes a BillingServiceException,
 * and the finally block disconnects once the request has started.
 */
package app.billing

import app.live.PlaceholderUtil
import app.util.AppUtils as SluiceUtils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class BillingRequest(
    private val store: DirectApiClient,
    private val path: String,
    private val body: JSONObject?,
    private val method: String,
    private val authenticated: Boolean,
) {
    suspend operator fun invoke(): JSONObject {
        if (!SluiceUtils.isHttpsUrl(store.baseUrl)) error("Direct billing server is not configured.")
        if (!PlaceholderUtil.isOfficialApp(store.appContext)) error("Install the official SluiceBox Direct app to use billing.")
        val connection = URL(store.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 8_000
        connection.readTimeout = 12_000
        // A 3xx reply is not followed, so it falls outside 200..299 and is thrown as an error.
        connection.instanceFollowRedirects = false
        connection.useCaches = false
        connection.setRequestProperty("Accept", "application/json")
        if (authenticated) {
            // With no stored token this throws before anything is sent.
            connection.setRequestProperty("Authorization", "Bearer ${store.deviceStore.getToken() ?: error("No billing session")}")
            connection.setRequestProperty("X-Sluice-Device-Id", MathUtils.deviceIdentity(store.appContext).deviceId)
        }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
        }
        return try {
            if (body != null) connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) {
                // Reads up to 4,096 chars of the error body in one read and takes its "error"
                // field; any read or parse failure leaves the message null, so the status code is
                // still thrown.
                val errorText = runCatching { connection.errorStream?.let { stream -> stream.bufferedReader().use { reader -> val buffer = CharArray(4_096); val length = reader.read(buffer); if (length > 0) JSONObject(String(buffer, 0, length)).optString("error") else null } } }.getOrNull()
                throw BillingServiceException(connection.responseCode, errorText)
            }
            connection.inputStream.bufferedReader().use {
                // One char more than the accepted size, so a full buffer means the body was too large
                val buffer = CharArray(65_537)
                var offset = 0
                // Fills the buffer until end of stream or until it is full; a 65,536-char body
                // stops at offset 65,536 and is accepted, while one more char fills it and is
                // rejected.
                while (offset < buffer.size) {
                    val read = it.read(buffer, offset, buffer.size - offset)
                    if (read < 0) break
                    offset += read
                }
                if (offset >= buffer.size) error("Billing response too large")
                val raw = String(buffer, 0, offset)
                // An empty or whitespace-only body yields an empty JSONObject.
                if (raw.isBlank()) JSONObject() else JSONObject(raw)
            }
        } finally {
            connection.disconnect()
        }
    }
}
