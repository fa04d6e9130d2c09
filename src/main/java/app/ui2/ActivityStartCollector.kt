package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.AppNavigator
import app.premium.PremiumStatus
import androidx.compose.runtime.State as AnimatedState
import dev.sluice.sluicebox.MainActivity

class ActivityStartCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val loader: AppNavigator,
    private val mainActivity: MainActivity,
    private val stateFlow: AnimatedState<PremiumStatus>
) {
    /**
     * Runs [NavigationLaunchCoroutine] while the lifecycle is at least STARTED;
     * it is cancelled when the lifecycle falls below that and started again on the next start.
     */
    suspend fun run() {
        // repeatOnLifecycle suspends until the lifecycle is DESTROYED, so run does not return
        // while the owner is alive.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new NavigationLaunchCoroutine is built on every start, so no state carries over
            // from the previous start.
            remoteNavigationCollectorCoroutine(loader, mainActivity, stateFlow)
        }
    }
}
