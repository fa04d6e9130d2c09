/*
 * Collects RemoteNavigationBus.navigationRequests and hands each target in turn to
 * handleRemoteNavigation. It returns Nothing because the collection ends only through cancellation
 * or an exception.
 */
package app.ui2

import dev.sluice.sluicebox.MainActivity
import app.premium.PremiumStatus
import app.remote.RemoteNavigationBus
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

internal suspend fun remoteNavigationCollectorCoroutine(
    navigator: NavHostController,
    activity: MainActivity,
    premiumState: State<PremiumStatus>
): Nothing {
    RemoteNavigationBus.navigationRequests.collect { target ->
        handleRemoteNavigation(target, navigator, activity, premiumState)
    }
}
