package app.billing

import android.content.Context
import android.os.Build
import org.json.JSONObject
import java.util.UUID

/**
 * The direct billing server's address. The system property sluice.billing.url, when set, points
 * a run or a test at a stand-in on this machine; otherwise the address the code names is used.
 */
object BillingEndpoint {
    const val PROPERTY = "sluice.billing.url"

    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: default
}

/** Sends one call to the billing server, as BillingRequest builds it. */
internal suspend fun DirectApiClient.sendRequest(
    method: String,
    path: String,
    body: JSONObject?,
    authenticated: Boolean,
): JSONObject = BillingRequest(this, path, body, method, authenticated)()

/** This device as the billing server knows it: a random id kept for the installation, and its name. */
class DeviceIdentity(
    @JvmField val deviceId: String,
    @JvmField val name: String,
    @JvmField val manufacturer: String,
    @JvmField val model: String,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("deviceId", deviceId)
        .put("name", name)
        .put("manufacturer", manufacturer)
        .put("model", model)
}

object MathUtils {
    private const val PREFS = "direct_billing_device"
    private const val KEY_ID = "device_id"

    /** The stored device id, made once on first use. */
    @JvmStatic
    fun deviceIdentity(context: Context): DeviceIdentity {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = synchronized(this) {
            prefs.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_ID, it).commit()
            }
        }
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        return DeviceIdentity(id, "$manufacturer $model".trim(), manufacturer, model)
    }
}
