/*
 * Saves a given token under the same mutex, so it cannot interleave with a fetch.
 */
package app.billing

import kotlinx.coroutines.sync.withLock

class SaveTokenJob(
    private val initialStore: DirectApiClient,
    private val tokenValue: String,
) {
    suspend operator fun invoke() {
        DirectApiClient.sessionMutex.withLock {
            initialStore.deviceStore.saveToken(tokenValue)
        }
    }
}
