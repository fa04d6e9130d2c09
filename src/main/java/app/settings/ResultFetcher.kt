/*
 * Wraps fetchExpirationDate for one XtreamPlaylistConfig, returning its nullable string.
 */
package app.settings

import app.playlist.XtreamPlaylistConfig

class ResultFetcher(private val config: XtreamPlaylistConfig) {
    suspend fun fetch(): String? =
        fetchExpirationDate(config)
}
