package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.AppNavigator
import dev.sluice.sluicebox.MainActivity

class LifecycleStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val mainActivity: MainActivity,
    private val navigator: AppNavigator
) {
    /**
     * Runs [ChannelWatcher] while the lifecycle is at least STARTED;
     * it is cancelled when the lifecycle falls below that and started again on the next start.
     */
    suspend fun run() {
        // ChannelWatcher.run never returns, so each started period ends only when
        // repeatOnLifecycle cancels it on stop.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChannelWatcher(mainActivity, navigator).run()
        }
    }
}
