package app.sync

private suspend fun ChannelViewModel.saveEpgOffset(offsetMs: Long) {
    programDao.updateTimestamps(offsetMs)
}

/** Moves the stored guide times by the change of the active source's EPG offset, in ms. */
class EpgOffsetSaver(private val viewModel: ChannelViewModel, private val offsetMs: Long) {
    suspend fun run() = viewModel.saveEpgOffset(offsetMs)
}
