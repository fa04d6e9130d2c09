package app.epg2

import app.playlist.XtreamPlaylistConfig
import app.sync.ChannelViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the current profile's details, including the Xtream expiration date when available. */
suspend fun loadChannelListTask(
    activateOnFirstFrame: Boolean,
    viewModel: ChannelViewModel,
    profileDetails: MutableState<List<Any>>,
) {
    // Without first-frame activation, profile details are left unchanged.
    if (!activateOnFirstFrame) return
    val currentProfile = viewModel.currentSession()
    // A null session or a non-Xtream config gives a null expiration date. Details are still built
    // from it.
    val expirationDate = (currentProfile?.config as? XtreamPlaylistConfig)?.let { config ->
        // The expiration lookup runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            fetchEpgTask(config)
        }
    }
    // Details are assigned only after the lookup returns.
    profileDetails.value = buildProfileDetails(currentProfile, expirationDate)
}
