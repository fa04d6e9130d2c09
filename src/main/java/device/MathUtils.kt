package device

import android.content.Context
import app.billing.DeviceIdentity

/** This device as the billing and theme servers know it. */
object MathUtils {
    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceIdentity = app.billing.MathUtils.deviceIdentity(context)
}
