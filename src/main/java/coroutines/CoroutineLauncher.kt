/*
 * Kotlin wrappers that Java code calls as static methods through @JvmStatic, each forwarding to
 * kotlinx.coroutines. Only launch adds logic: it decodes a defaults bitmask into launch's context
 * and start.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** Coroutine builders of kotlinx.coroutines under the names the files use. */
object CoroutineLauncher {
    /** launch with its defaults: bit 0 = context, bit 1 = start (0 = default, n = the n-th CoroutineStart). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, defaults: Int): Job {
        // If bit 0 is set or the context is null, EmptyCoroutineContext is used, so the coroutine
        // runs in the scope's context alone.
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // start counts from one into CoroutineStart.entries. For example, start 2 with bit 1 clear
        // picks entries[1], and a start past the last entry throws IndexOutOfBoundsException.
        val coroutineStart = if (defaults and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]
        // The Java-typed Function2 is cast to a suspending receiver lambda, which takes the scope
        // and a continuation in the same way.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(coroutineContext, coroutineStart, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun newJob(): CompletableJob = Job()

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
