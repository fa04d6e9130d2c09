package app.sync

import kotlin.coroutines.Continuation

/**
 * The combine step of the library counts: live channels, films and series in, and out as the
 * triple the count collector reads (series first, then live channels, then films).
 */
class RowCountHelper(arity: Int, completion: Continuation<*>?) : suspend (Int, Int, Int) -> Triple<Int, Int, Int> {
    override suspend fun invoke(liveCount: Int, vodCount: Int, seriesCount: Int): Triple<Int, Int, Int> =
        Triple(seriesCount, liveCount, vodCount)
}
