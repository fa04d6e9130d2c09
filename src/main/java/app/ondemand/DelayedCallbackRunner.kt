/*
 * Scrolls a Manager to one row after 90 ms and runs that row's callback, but only for the row that
 * matches. A row matches when the config id equals the expected index, or when there is no
 * expected index, the flag is set and the row is index 0. EpisodeFocusEffect wraps this as a
 * suspend lambda whose callbacks request focus.
 */
package app.ondemand

import app.common.Action
import app.sync.EpisodeSummary
import kotlinx.coroutines.delay

internal class DelayedCallbackRunner(
    private val config: EpisodeSummary,
    private val expectedIndex: Int?,
    private val flag: Boolean,
    private val index: Int,
    private val store: Manager,
    private val callbacks: List<Action>,
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        val id = config.id
        // For example, with expectedIndex 3, only a runner whose config id is 3 fires; with
        // expectedIndex null and the flag true, only index 0 fires.
        if ((expectedIndex != null && id == expectedIndex) ||
            (expectedIndex == null && flag && index == 0)
        ) {
            delay(90L)
            store.scrollTo(index)
            // The list lookup is also inside runCatching, so an index past the end is swallowed
            // after the scroll has happened.
            runCatching { callbacks[index].run() }
        }
    }
}

/**
 * The focus of an episode list's highlighted episode as the list launches it
 * (PlaylistItemsContent): DelayedCallbackRunner with each row's focus request as its callback.
 */
class EpisodeFocusEffect(
    private val config: EpisodeSummary,
    private val expectedIndex: Int?,
    private val flag: Boolean,
    private val index: Int,
    private val store: Manager,
    private val focusRequesters: List<androidx.compose.ui.focus.FocusRequester>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The mapping keeps list order, so callbacks[index] focuses the requester of the same row.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        DelayedCallbackRunner(config, expectedIndex, flag, index, store, focusRequesters.map { requester -> Action { requester.requestFocus() } }).run(scope)
}
