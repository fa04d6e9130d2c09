/*
 * Marks the playlist/EPG refresh as Refreshing, runs importPlaylistAndEpg with refresh = true,
 * then marks it Finished and emits an event.
 */
package app.sync

import kotlinx.coroutines.flow.update

suspend fun PlaylistRefreshJob(viewModel: ChannelViewModel) {
    viewModel.refreshState.update { refreshInputs ->
        refreshInputs.copy(
            playlistEpgStatus = SettingsStatus.Refreshing,
            playlistEpgMessage = "Refreshing"
        )
    }
    // A false result from the import adds a note that no channels were found.
    val finishMessage = if (viewModel.importPlaylistAndEpg(refresh = true)) {
        "Playlist and EPG refresh finished."
    } else {
        "Playlist and EPG refresh finished. No channels found."
    }
    // Finished is set whatever the import result.
    viewModel.refreshState.update { refreshInputs ->
        refreshInputs.copy(
            playlistEpgStatus = SettingsStatus.Finished,
            playlistEpgMessage = "Finished"
        )
    }
    viewModel.events.emit(ManualDataRefreshEvent(finishMessage, false))
}
