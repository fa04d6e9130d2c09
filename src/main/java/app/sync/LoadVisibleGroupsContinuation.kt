/*
 * Asks the billing repository for a portal URL and publishes it as a checkout target along with a
 * privacy hint. Any failure except cancellation becomes the error message.
 */
package app.sync

import android.os.SystemClock
import app.billing.CheckoutLinks
import app.billing.CheckoutSession as CheckoutTarget
import java.util.concurrent.CancellationException

internal suspend fun BillingViewModel.openBillingPortal() {
    try {
        val portalUrl = billingRepository.createBillingPortal()
        checkoutHint.value = "Keep this QR code private. It opens your billing account."
        // The same URL fills both link slots, and the elapsedRealtime timestamp is monotonic, so
        // clock changes do not affect it.
        checkoutTarget.value = CheckoutTarget(
            CheckoutLinks(portalUrl, portalUrl),
            "Manage or cancel your subscription",
            SystemClock.elapsedRealtime(),
            true,
        )
    } catch (error: Exception) {
        // Cancellation must keep propagating instead of being shown as a billing error
        if (error is CancellationException) throw error
        // Uses a fixed message when the exception has none.
        errorMessage.value = error.message ?: "Billing portal unavailable"
    }
}
