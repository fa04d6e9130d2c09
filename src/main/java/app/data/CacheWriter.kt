/*
 * Applies a timeout to a cache store via CacheStore.update, called on the type with the store as
 * first argument.
 */
package app.data

import app.cache.CacheStore
import app.time.CacheTimeout

class CacheWriter(
    private val cacheStore: CacheStore,
    private val timeoutMillis: Long
) {
    /**
     * Passes [timeoutMillis] to [cacheStore] with [CategoryPicker.defaultSpec].
     */
    suspend fun run() {
        CacheStore.update(cacheStore, CacheTimeout(timeoutMillis), CategoryPicker.defaultSpec)
    }
}
