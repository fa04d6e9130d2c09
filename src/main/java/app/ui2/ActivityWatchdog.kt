/*
 * Keeps a coroutine suspended in one-minute steps until its scope is cancelled; the class runs
 * that loop from invoke as a suspend block.
 */
package app.ui2

import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * isActive reads the receiver scope's job, and delay is cancellable, so cancelling the scope ends
 * the loop during the current 60 000 ms wait.
 */
private suspend fun CoroutineScope.ActivityWatchdog(activity: MainActivity) { while (isActive) delay(60_000L) }

/** The form MainActivity launches: a suspend block for its lifecycle scope. */
class ActivityWatchdog(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.ActivityWatchdog(activity)
    }
}
