/*
 * Fetches the expiration string for a profile whose config is an XtreamPlaylistConfig, setting
 * loading around the fetch, which runs on Dispatchers.Default. A null profile or any other config
 * type clears expiration and loading at once.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenLoader(
    private val profile: PlaylistSourceProfile?,
    private val expiration: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {
    suspend fun load() {
        val config = profile?.config as? XtreamPlaylistConfig
        if (config == null) {
            expiration.value = null
            loading.value = false
            return
        }
        loading.value = true
        expiration.value = withContext(Dispatchers.Default) { ResultFetcher(config).fetch() }
        loading.value = false
    }
}
