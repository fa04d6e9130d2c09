package app.ondemand

import androidx.compose.runtime.MutableState
import app.epg3.GroupVisibilityMenuState
import kotlinx.coroutines.yield

/**
 * Runs the pending callback when nothing has been collected yet and no group menu is open.
 *
 * Yields once before running it. An exception thrown by the callback is ignored.
 */
internal suspend fun DeferredCallbackJob(
    pendingCallback: Action,
    collectionState: List<*>,
    visibilityState: MutableState<GroupVisibilityMenuState?>,
) {
    // The state is checked only here, before the yield, so a menu opened during the yield still
    // lets the callback run.
    if (collectionState.isNotEmpty() || visibilityState.value != null) return
    yield()

    runCatching { pendingCallback.run() }
}
