package app.sync

/** The end of the stored guide data in ms, or null when no programme is stored. */
class ResumeWorker(private val viewModel: ChannelViewModel) {
    suspend fun run(): Long? = viewModel.programRepository.getMaxEndMs()?.takeIf { it > 0L }
}
