package db

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The dispatcher of a transaction that the app's own code runs, kept in the coroutine context. */
class TransactionElement(val transactionDispatcher: ContinuationInterceptor) :
    AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** Runs the callable in the coroutine and returns its result. */
class CallableBlock<R>(private val callable: Callable<R>) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R = callable.call()
}

/** Runs the callable and resumes the continuation with its result or its failure. */
class ResumeWithResult<R>(
    private val callable: Callable<R>,
    private val continuation: CancellableContinuation<R>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = callable.call()
            continuation.resume(result)
        } catch (exception: Throwable) {
            continuation.resumeWithException(exception)
        }
    }
}

/** Emits the callable's result now and again each time one of the tables changes. */
class TableFlowBlock<R>(
    private val inTransaction: Boolean,
    private val db: Database,
    private val tableNames: Array<String>,
    private val callable: Callable<R>,
) : suspend (FlowCollector<R>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>) {
        collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable))
    }
}
