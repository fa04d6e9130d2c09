package app.sync

/** A copy of the state with the given fields replaced, as a data class copy would make it. */
fun ManualDataRefreshState.copy(
    playlistEpgStatus: SettingsStatus = this.playlistEpgStatus,
    playlistEpgMessage: String = this.playlistEpgMessage,
    vodSeriesStatus: SettingsStatus = this.vodSeriesStatus,
    vodSeriesMessage: String = this.vodSeriesMessage,
    blockingOverlayMessage: String? = this.blockingOverlayMessage,
): ManualDataRefreshState = ManualDataRefreshState(playlistEpgStatus, playlistEpgMessage, vodSeriesStatus, vodSeriesMessage, blockingOverlayMessage)
