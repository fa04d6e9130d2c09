package guide

import java.io.Reader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a guide load's flow: stores the programmes of [allowedIds] that [reader] opens,
 * moved by [offsetMillis], each guide id of [aliasIds] also under its own name, then emits once.
 * The continuation argument is not used.
 */
class GuideLoadBlock(
    private val allowedIds: Set<String>,
    private val aliasIds: Set<String>,
    private val repository: GuideRepository,
    private val reader: () -> Reader,
    private val offsetMillis: Long,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        repository.ingest(allowedIds, aliasIds.associateWith { it }, reader, offsetMillis)
        collector.emit(Unit)
    }
}
