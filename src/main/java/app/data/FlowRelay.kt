package app.data

import app.cache.CacheStore
import app.ui.AnimatedState
import app.ui2.RouteHandler
import app.widget.SourceFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observes [source] and hands every emitted value to a [RouteHandler]
 * bound to [cacheStore] and the calling scope.
 */
class FlowRelay(
    private val source: AnimatedState,
    private val cacheStore: CacheStore
) {
    suspend fun run(scope: CoroutineScope) {
        val h = app.ui.ComposeUtils.observe(SourceFlow(source, 2))
        // collect suspends until the observed flow completes or the calling coroutine is
        // cancelled.
        h.collect(RouteHandler(cacheStore, 3, scope))
    }
}
