/*
 * Loads the device seat list under the payment mutex, replacing the whole state on success. On a
 * non-cancellation error it keeps the previous data, clears loading and stores the error message.
 */
package app.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class DeviceListLoader(private val viewModel: BillingViewModel) {
    suspend fun run() = with(viewModel) {
        paymentMutex.withLock {
            deviceSeatState.value = deviceSeatState.value.copy(loading = true)
            try {
                deviceSeatState.value = billingRepository.fetchDevices()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                deviceSeatState.value = deviceSeatState.value.copy(
                    loading = false,
                    message = error.message ?: "Could not load devices.",
                )
            }
        }
    }
}
