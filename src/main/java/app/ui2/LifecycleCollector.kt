/*
 * Runs the activity's provider-result collection only while the lifecycle owner is at least
 * STARTED; repeatOnLifecycle cancels it on stop and starts a fresh collection on each later start.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import dev.sluice.sluicebox.MainActivity

suspend fun collectProviderLoadResultsWhileStarted(
    lifecycleOwner: LifecycleOwner,
    activity: MainActivity,
    statusText: MutableState<String>,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.collectProviderLoadResults(statusText)
    }
}
