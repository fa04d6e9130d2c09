/*
 * Under the payment mutex, checks whether billing can be used, then loads plans and syncs
 * entitlements, publishing the outcome to the view model's flows. A failed plan fetch alone still
 * lets entitlements sync, sets plansFlow to true and posts only the error message. Any other
 * failure sets plansFlow false; a 401 or 403 also clears the cached and stored entitlement.
 */
package app.sync

import app.billing.BillingServiceException
import app.util.AppUtils as SluiceUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BillingCheck(private val viewModel: BillingViewModel) {
    suspend fun run() = with(viewModel) {
        paymentMutex.withLock {
            // This fails without contacting the server. The linked check picks the message, so an
            // unlinked device gets the install text even when the URL is also not HTTPS.
            if (!SluiceUtils.isHttpsUrl(billingRepository.baseUrl) || !isDeviceLinked) {
                updateEntitlements()
                plansFlow.value = false
                purchaseRequestFlow.value = if (isDeviceLinked) "Direct billing server is not configured." else "Install the official SluiceBox Direct app to use billing."
                return@withLock
            }
            runCatching {
                billingRepository.ensureSession()
                // The inner runCatching keeps a plan failure from skipping syncEntitlements.
                val plans = runCatching { billingRepository.fetchPlans() }
                plans.onSuccess { productDetailsFlow.value = it }
                syncEntitlements()
                plans.exceptionOrNull()?.let { purchaseRequestFlow.value = it.message ?: "Offers unavailable" }
            }
                .onSuccess {
                    plansFlow.value = true
                }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    // The server rejected the session: drop the cached entitlement
                    if (error is BillingServiceException && error.statusCode in setOf(401, 403)) {
                        cachedEntitlement = null
                        withContext(Dispatchers.IO) { ClearEntitlementCoroutine(this@with).run() }
                    }
                    updateEntitlements()
                    plansFlow.value = false
                    purchaseRequestFlow.value = error.message ?: "Billing service unavailable"
                }
        }
    }
}
