/*
 * Runs the worker's doWork and completes its future with the result, or with whatever was thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import androidx.work.CoroutineWorker

suspend fun runWorker(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}
