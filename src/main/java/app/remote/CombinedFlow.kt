package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The remote state flows combined into one RemoteStatusPayload per change, for the status push.
 * The flows come in the order of RemoteStatusPayload's parameters, from mode to port; kind 0 is
 * the only kind EpgPrefetchLambda builds.
 */
internal class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val kind: Int,
) : Flow<RemoteStatusPayload> {
    override suspend fun collect(collector: FlowCollector<RemoteStatusPayload>) {
        combine(flows.toList()) { values -> payload(values) }.collect(collector)
    }

    private fun payload(values: Array<Any?>): RemoteStatusPayload =
        RemoteStatusPayload(
            values[0] as String,
            values[1] as String,
            values[2] as String,
            values[3] as String,
            values[4] as String,
            values[5] as String,
            values[6] as String,
            (values[7] as Number).toLong(),
            (values[8] as Number).toLong(),
            values[9] as Boolean,
            values[10] as List<*>,
            values[11] as Boolean,
            (values[12] as Number).toLong(),
            values[13] as RemoteEpgThemePayload,
            values[14] as Boolean,
            values[15] as String,
            (values[16] as Number).toInt(),
        )
}
