package app.ui2

import app.navigation.AppNavigator
import app.remote.RemoteProgramDefaults
import dev.sluice.sluicebox.MainActivity

class ChannelWatcher(
    private val activity: MainActivity,
    private val navigator: AppNavigator
) {
    /**
     * Collects [RemoteProgramDefaults.programListState] with a [ChannelTuneTask].
     * The collection never completes normally.
     */
    suspend fun run(): Nothing {
        // A fresh ChannelTuneTask collects the flow; run ends only by cancellation or a thrown
        // exception.
        RemoteProgramDefaults.programListState.collect(ChannelTuneTask(activity, navigator, 1))
    }
}
