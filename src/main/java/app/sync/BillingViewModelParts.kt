package app.sync

import android.content.Context
import app.billing.DeviceSeatState
import app.live.PlaceholderUtil

/** A line of progress text for the user. */
fun interface StatusLogger {
    fun log(message: String)
}

/** The seat state with a new loading flag or message; every other field is carried over. */
internal fun DeviceSeatState.copy(
    loading: Boolean = this.loading,
    message: String? = this.message,
): DeviceSeatState = DeviceSeatState.copy(this, loading, message, 0)

/** This device counts as linked to the billing service only when it runs the official build. */
internal fun computeDeviceLinked(context: Context): Boolean = PlaceholderUtil.isOfficialApp(context)

/** Removes the stored lease. */
internal fun clearEntitlementCoroutine(viewModel: BillingViewModel) {
    viewModel.analyticsTracker.clearLease()
}

internal class ClearEntitlementCoroutine(private val viewModel: BillingViewModel) {
    fun run() = clearEntitlementCoroutine(viewModel)
}
