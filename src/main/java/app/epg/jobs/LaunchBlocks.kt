package app.epg.jobs

import app.epg3.LongPressTracker
import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The key and search handlers launch these coroutine blocks; each hands its block on to
// its job (see awaitEpgLongPress, retryEpgLongPress, updateNowPlayingInfo). The trailing continuation the handler
// passes is the block's own and is not needed here.

/** Launch block of the guide's long-press wait. */
class LongPressCoroutine(
    private val tracker: LongPressTracker,
    private val onLongPress: () -> Any?,
    private val longPressFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitEpgLongPress(tracker, { onLongPress() }, longPressFlag)
}

/** Launch block of the long-press wait that runs again for a repeated press. */
class LongPressRetryCoroutine(
    private val tracker: LongPressTracker,
    private val onLongPress: () -> Any?,
    private val longPressFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryEpgLongPress(tracker, { onLongPress() }, longPressFlag)
}

/** Launch block of the search panel's series details: fills the description (see updateNowPlayingInfo). */
class NowPlayingInfoJob(
    private val channelTitle: String,
    private val seriesItem: app.live.SeriesItem?,
    private val context: android.content.Context,
    private val description: MutableState<SearchDescriptionState?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateNowPlayingInfo(channelTitle, seriesItem, context, description)
}
