/*
 * Restores saved state, publishes it, then makes sure channel data is loaded.
 */
package app.sync

internal suspend fun ChannelViewModel.startupRefresh() {
    restoreState()
    publishState()
    ensureLoaded()
}
