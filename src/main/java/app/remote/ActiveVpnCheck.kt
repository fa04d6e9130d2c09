/*
 * True only when slot's settings record exists and is marked favorite.
 */
package app.remote

suspend fun activeVpnCheck(repository: RemoteControlServer, slot: Int) =
    repository.settingsRepo.findByChannelId(slot)?.isFavorite == true
