/*
 * Applies notify to a channel's visibility, then, if both the channel record and an active source
 * config exist, mirrors it into favorites.
 */
package app.remote

import app.live.CategoryInfo
import app.playlist.SourceRepository

suspend fun reportConnection(repository: RemoteControlServer, sourceId: Int, notify: Boolean) {
    // Read before the update; if null, the visibility update still runs but favorites are left
    // unchanged.
    val target = repository.settingsRepo.findByChannelId(sourceId)
    repository.settingsRepo.updateVisibilityAtomic(sourceId, notify)

    val appContext = repository.context.applicationContext
    val activeSource = SourceRepository(appContext).getActiveSource()
    val config = activeSource?.config
    if (target != null && config != null) {
        repository.favoritesRepo.value.updateFavorite(
            config = config,
            category =
                CategoryInfo(
                    tvgId = target.tvgId,
                    normKey = target.normalizedName,
                    url = target.url,
                ),
            favorite = notify,
        )
    }
}
