/*
 * After 60 ms, refetches the page before startPage, floored at page 0.
 */
package app.ondemand

import kotlinx.coroutines.delay

private suspend fun runRetryFetchTask(self: Manager, startPage: Int) {
    delay(60L)
    self.fetchPage(startPage.minus(1).coerceAtLeast(0), 0)
}
