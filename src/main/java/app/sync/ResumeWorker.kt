package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the repository query onto the IO dispatcher, off the caller's thread.
 */
suspend fun loadDistinctChannelIds(viewModel: ChannelViewModel) = withContext(Dispatchers.IO) {
    viewModel.programRepository.distinctChannelIds()
}
