package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot

/**
 * The on-demand category picked from outside the screen: "Movies" or "Series".
 */
object OnDemandState {
    @JvmField
    val category: MutableState<String> = mutableStateOf("Movies")

    /** Tells the observers of snapshot state about writes made outside a composition. */
    @JvmStatic
    fun notifyChanged() {
        Snapshot.sendApplyNotifications()
    }
}
