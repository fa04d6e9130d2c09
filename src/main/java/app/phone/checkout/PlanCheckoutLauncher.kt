/*
 * Takes the pending plan after a 350 ms pause and starts secure checkout on the view model's
 * scope, so cancelling this run does not cancel it, unless a tablet is reported, the paywall is
 * open or a payment status exists.
 */
package app.phone.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.billing.BillingPlan
import app.billing.DeviceInfo
import app.sync.BillingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal data class PlanCheckoutLauncher(
    val checkout: BillingViewModel,
    val pendingPlan: MutableState<BillingPlan?>,
    val networkState: State<DeviceInfo>,
) {
    suspend fun run()
    // Starts checkout for the pending plan, then clears it.
    {
        val plan = pendingPlan.value ?: return
        delay(350)
        if (!networkState.value.isTablet()) {
            if (!checkout.entitlementStatus.value.isTablet()
                && !checkout.isPaywallOpen
                && checkout.paymentStatusFlow.value == null
            ) {
                // Flagged before launching, so a repeat run sees the paywall open and skips.
                checkout.isPaywallOpen = true
                checkout.logger.log("Preparing secure checkout…")
                checkout.viewModelScope.launch { checkout.startSecureCheckout(plan) }
            }
        }
        // Cleared whether or not checkout launched; a null plan returned earlier untouched.
        pendingPlan.value = null
    }
}
