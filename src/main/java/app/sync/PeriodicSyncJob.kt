/*
 * Keeps entitlement state current for a BillingViewModel. It first loads device-link and
 * entitlement data on IO, updates entitlements, and waits for one status refresh. It then loops
 * forever: entitlements update every minute and status refreshes every fifteenth minute.
 */
package app.sync

import android.app.Application
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PeriodicSyncJob(
    viewModel: BillingViewModel,
    application: Application
) {
    viewModel.isDeviceLinked = withContext(Dispatchers.IO) {
        computeDeviceLinked(application)
    }
    viewModel.cachedEntitlement = withContext(Dispatchers.IO) {
        viewModel.loadEntitlement()
    }

    // initial state
    viewModel.updateEntitlements()
    viewModel.cachedEntitlement?.let { e ->
        if (e.isValidAt(
                System.currentTimeMillis(),
                SystemClock.elapsedRealtime()
            )
        ) {
            viewModel.restoreInProgressFlow.value = true
        }
    }

    // join waits for this refresh before restoreInProgressFlow is set below.
    viewModel.refreshStatus().join()

    viewModel.restoreInProgressFlow.value = true

    // periodically update
    var minute = 0
    // Only cancellation of the calling coroutine ends this loop. Refreshes fire at minutes 15, 30
    // and so on, and later ones are not awaited.
    while (true) {
        delay(60_000)
        viewModel.updateEntitlements()
        minute++
        if (minute % 15 == 0) {
            // periodically refresh status
            viewModel.refreshStatus()
        }
    }
}
