package app.common

import androidx.work.CoroutineWorker

suspend fun workerSession(source: SessionHolder, worker: CoroutineWorker) {
    val context = source
    // The worker provides no result here, so the hand-over below is never reached.
    val result: Any = throw IllegalStateException("Not implemented")
    context.future.set(result)
}
