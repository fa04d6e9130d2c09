package app.phone.checkout

import android.os.SystemClock
import app.billing.ResendTimer
import app.sync.BillingViewModel
import kotlinx.coroutines.delay

internal data class ResendCooldownPoller(
    val timer: ResendTimer,
    val checkout: BillingViewModel
) {
    suspend fun run()
    // Polls payment status every 30 seconds for up to 10 minutes after the timer started.
    {
        while (true) {
            val elapsed = SystemClock.elapsedRealtime() - timer.startedAt
            // Stops once elapsed leaves 0 until 600_000 ms, including a negative value when
            // startedAt is later than now.
            if (elapsed !in 0..<600_000L) break
            checkout.checkPayment()
            delay(30_000)
        }
    }
}
