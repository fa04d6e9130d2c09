package app.phone.checkout

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.billing.ResendTimer
import app.sync.BillingViewModel

internal data class LifecycleCollector(
    val lifecycleOwner: LifecycleOwner,
    val planState: State<ResendTimer?>,
    val checkout: BillingViewModel,
) {
    suspend fun run()
    // Polls payment status while resumed, as long as the timer is present and not finished.
    {
        // The timer is read once, so later changes to planState do not affect this run.
        val timer = planState.value ?: return
        if (timer.finished) return
        // Polling starts on each resume and is cancelled on pause, then restarts with the same
        // timer.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ResendCooldownPoller(timer, checkout).run()
        }
    }
}
