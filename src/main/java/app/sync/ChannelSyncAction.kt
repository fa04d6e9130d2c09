/*
 * Runs a SyncChannelsJob for the given ThemeVariant on the IO dispatcher, passing the repository's
 * themePackManager and false, and suspends until it finishes.
 */
package app.sync

import app.theme.ThemeVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelSyncAction(private val repository: AppRepository, private val query: ThemeVariant) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) { SyncChannelsJob(repository.themePackManager, query, false).invoke() }
    }
}
