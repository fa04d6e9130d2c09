/*
 * Scrolls the Manager to the row before the given one, clamped at 0, so index 5 goes to 4 and
 * index 0 stays at 0. A null row scrolls nothing.
 */
package app.ondemand

import app.common.ContentRow
import kotlinx.coroutines.CoroutineScope

internal class StepBackJob(
    private val row: ContentRow?,
    private val store: Manager,
) {
    suspend fun run(scope: CoroutineScope) {
        val current = row
        if (current != null) {
            val target = (((current.index as Number).toInt()) - 1).coerceAtLeast(0)
            store.scrollTo(target)
        }
    }
}
