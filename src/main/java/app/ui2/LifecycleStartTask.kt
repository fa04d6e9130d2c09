/*
 * Runs the channel tune launcher each time the lifecycle reaches STARTED; repeatOnLifecycle
 * cancels the collection when it drops below STARTED and restarts it on the next start.
 */
package app.ui2

import androidx.lifecycle.repeatOnLifecycle
import dev.sluice.sluicebox.MainActivity

class LifecycleStartTask(
    private val lifecycle: androidx.lifecycle.LifecycleOwner,
    private val activity: MainActivity,
    private val navigator: androidx.navigation.NavHostController,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        lifecycle.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            ChannelTuneLauncher(activity, navigator).invoke(this)
        }
    }
}
