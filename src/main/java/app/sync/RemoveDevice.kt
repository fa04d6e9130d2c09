/*
 * Deactivates a device under the payment mutex and publishes the returned screen state. It then
 * drops the cached and stored entitlement, refreshes entitlements and reports the outcome through
 * the notification value.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun BillingViewModel.removeDevice(deviceId: String): Unit = paymentMutex.withLock {
    screenConfigFlow.value = screenConfigFlow.value.copy(loading = true)
    try {
        val (newState, hadPurchaseTokens) = billingRepository.deactivateDevice(deviceId)
        screenConfigFlow.value = newState
        cachedEntitlement = null
        withContext(Dispatchers.IO) {
            clearEntitlementCoroutine(this@removeDevice)
        }
        updateEntitlements()
        // Without purchase tokens, entitlements are synced again. With tokens, the user is instead
        // told to restore the purchase.
        if (!hadPurchaseTokens) {
            syncEntitlements()
            notificationPublish.value = "Device removed."
        } else {
            screenConfigFlow.value = newState.copy(
                message = "This device was removed. Restore your purchase to use Premium here again."
            )
            notificationPublish.value = screenConfigFlow.value.message
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        screenConfigFlow.value = screenConfigFlow.value.copy(
            loading = false,
            message = e.message ?: "Could not remove device."
        )
    }
}
