/*
 * Activates this device under the payment mutex: it shows a loading state, publishes the
 * repository's new screen state and then syncs entitlements.
 */
package app.sync

import kotlinx.coroutines.sync.withLock

suspend fun BillingViewModel.activateDevice(): Unit = paymentMutex.withLock {
    screenConfigFlow.value = screenConfigFlow.value.copy(loading = true)

    try {
        billingRepository.activateDevice().also {
            screenConfigFlow.value = it
            syncEntitlements()
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        screenConfigFlow.value = screenConfigFlow.value.copy(
            loading = false,
            message = e.message ?: "Could not activate device."
        )
    }
}
