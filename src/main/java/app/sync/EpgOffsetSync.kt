/*
 * Changes the active source's EPG time offset under the EPG mutex and reports the outcome to
 * callback as one message. The request is rounded first, so an unchanged offset returns before any
 * write. Otherwise the offset is saved and the source is republished as active. Stored guide data
 * is then shifted by the change in milliseconds, channels are reloaded, and the new guide end and
 * refresh due time are written to prefs.
 */
package app.sync

import app.common.AppHelpers
import app.playlist.PlaylistSourceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EpgOffsetSync(
    private val viewModel: ChannelViewModel,
    private val callback: (String) -> Unit,
    private val offset: Int,
) {
    suspend fun run() {
        val message = viewModel.epgMutex.withLock {
            val source = viewModel.playlistRepository.activeSource() ?: return@withLock "No active provider source"
            val previousOffset = source.epgOffsetMinutes
            val requestedOffset = AppHelpers.roundUtcOffset(offset)
            if (requestedOffset == previousOffset) {
                return@withLock "EPG time offset: ${AppHelpers.formatUtcOffset(requestedOffset)}"
            }
            val updated = viewModel.playlistRepository.updateEpgOffset(requestedOffset, source.id)
                ?: return@withLock "Unable to save EPG time offset"
            viewModel.activeSourceFlow.value = updated.copy(isActive = true)
            // The shift uses the saved value, not the request. If previous is 60 and saved is 120,
            // it is roundUtcOffset(60) * 60_000.
            val changed = AppHelpers.roundUtcOffset(updated.epgOffsetMinutes - previousOffset) * 60_000L
            withContext(Dispatchers.IO) { EpgOffsetSaver(viewModel, changed).run() }
            viewModel.reloadChannels()
            // If this returns null, both prefs keys are written as 0.
            val savedEnd = withContext(Dispatchers.IO) { ResumeWorker(viewModel).run() }
            // The next refresh is due 12 hours before the end of the stored guide data
            viewModel.prefs.edit()
                .putLong("last_epg_max_end_ms", savedEnd ?: 0L)
                .putLong("last_refresh_due_ms", savedEnd?.minus(43_200_000L) ?: 0L)
                .apply()
            viewModel.logChange("EPG time offset changed")
            "EPG time offset: ${AppHelpers.formatUtcOffset(updated.epgOffsetMinutes)}"
        }
        // The callback runs only after the lock is released.
        callback(message)
    }
}
