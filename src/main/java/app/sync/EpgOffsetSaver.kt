package app.sync

private suspend fun ChannelViewModel.saveEpgOffset(offsetMs: Long) {
    programDao.updateTimestamps(offsetMs)
}
