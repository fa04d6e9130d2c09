/*
 * Returns slot's settings record from findByChannelId, which may be null.
 */
package app.remote

suspend fun fetchChannel(repository: RemoteControlServer, slot: Int) =
    repository.settingsRepo.findByChannelId(slot)
