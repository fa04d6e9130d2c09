/*
 * Loads a series for the active playlist source, choosing the loader by the source's configuration
 * type. Xtream sources use loadSeriesDetails with the config; M3U/XMLTV, local-file and demo
 * sources use loadEpisodes. Any other source, including none, posts an error. Only that fallback
 * clears the loading flag here.
 */
package app.sync

import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.DemoPlaylistConfig
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig

class ProviderSetupTask(
    private val vm: SeriesDetailViewModel,
    private val seriesId: Int
) {
    suspend fun run() {
        // Loading is set and the previous error is cleared before the source is read, so a stale
        // error never shows during the load.
        vm.loadingFeed.value = true
        vm.errorMessageFeed.value = null

        val appContext = vm.appContext.applicationContext
        val provider = SourceRepository(appContext, 0).activeConfig

        when (provider) {
            is XtreamPlaylistConfig -> {
                vm.loadSeriesDetails(seriesId, provider)
            }

            is M3uXmltvPlaylistConfig,
            is LocalFilePlaylistConfig,
            is DemoPlaylistConfig -> {
                vm.loadEpisodes(seriesId)
            }

            else -> {
                vm.errorMessageFeed.value =
                    "No provider source configured."
                vm.loadingFeed.value = false
            }
        }
    }
}
