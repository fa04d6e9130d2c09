/*
 * Collects flow values in one of two ways, chosen by mode. In modes 0 and 1 each value must be a
 * Pair, and it passes to the delegate collector only when the first element is true or the second
 * differs from expectedValue. In any other mode the delegate is treated as a channel.
 */
package app.epg2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class DistinctFlowCollector(
    private val expectedValue: Int,
    private val mode: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0, 1 -> {
                val it = value as Pair<*, *>
                if (it.first as Boolean || (it.second as Number).toInt() != expectedValue) (delegate as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Tags the value with its source index before handing it to the shared channel.
                (delegate as SendChannel<Any?>).send(IndexedValue(expectedValue, value))
                // Yielding after each send gives other coroutines a turn.
                yield()
            }
        }
    }
}
