package util

import android.content.Context
import app.billing.DeviceIdentity
import app.billing.DeviceSeatState
import app.billing.MathUtils
import app.billing.RegisteredDeviceSeat
import org.json.JSONObject

/** This device as the billing server knows it (its stored id, name and model). */
fun currentDeviceIdentity(context: Context): DeviceIdentity = MathUtils.deviceIdentity(context)

/**
 * The device seat list of a billing server answer: each entry of "devices" and the counts beside
 * it, named as DeviceSeatState names them. The answer's "message" wins over fallbackMessage.
 */
fun JSONObject.toDeviceSeatState(fallbackMessage: String?): DeviceSeatState {
    val array = optJSONArray("devices")
    val devices = ArrayList<RegisteredDeviceSeat>()
    if (array != null) {
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            devices.add(
                RegisteredDeviceSeat(
                    item.getString("id"),
                    item.optString("name"),
                    item.optString("manufacturer"),
                    item.optString("model"),
                    item.optString("firstSeen"),
                    item.optString("lastSeen"),
                    item.optBoolean("current"),
                ),
            )
        }
    }
    val message = optString("message").takeIf { it.isNotEmpty() } ?: fallbackMessage
    return DeviceSeatState(
        false,
        devices,
        optInt("activeDeviceCount", devices.size),
        optInt("deviceLimit", 1),
        optBoolean("deviceLimitReached"),
        optInt("activeWindowDays"),
        message,
    )
}
