/*
 * Starts collecting the shared channel selection flow, handing each selection to a ChannelTuneTask
 * in its channel-tuning mode (caseId 0).
 */
package app.ui2

import app.state.ChannelSelectionHolder
import dev.sluice.sluicebox.MainActivity

class ChannelTuneLauncher(
    private val activity: MainActivity,
    private val navigator: androidx.navigation.NavHostController,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ChannelSelectionHolder.instance.collect(
            ChannelTuneTask(activity = activity, navigator = navigator, caseId = 0)
        )
    }
}
