package app.epg.jobs

import app.epg3.LongPressTracker
import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The key handler launches the long-press waits as coroutine blocks; these hand each block on to
// its wait (see awaitEpgLongPress and retryEpgLongPress). The trailing continuation the handler
// passes is the block's own and is not needed here.

/** Launch block of the guide's long-press wait. */
class LongPressCoroutine(
    private val tracker: LongPressTracker,
    private val onLongPress: () -> Unit,
    private val longPressFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitEpgLongPress(tracker, onLongPress, longPressFlag)
}

/** Launch block of the long-press wait that runs again for a repeated press. */
class LongPressRetryCoroutine(
    private val tracker: LongPressTracker,
    private val onLongPress: () -> Unit,
    private val longPressFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryEpgLongPress(tracker, onLongPress, longPressFlag)
}
