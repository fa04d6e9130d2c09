/*
 * Runs startup loading in order on the IO dispatcher: it reads playback state, loads recent
 * channels, then seeds the home placement from the stores and that state. Each result is published
 * into Compose state on the caller's context.
 */
package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.live.ChannelDao
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CombinedLoadCoroutine(
    playerDisplayPrefs: MediaEventRelay,
    appContext: Context,
    store: ChannelDao,
    stagedChannels: MutableState<List<EpgChannel>>,
    captureStore: CustomLiveGroupDao,
    overlayRestingPlacement: MutableState<HomeState?>,
    hasAppliedStartingPlayback: MutableState<Boolean>,
) {
    val prefs = withContext(Dispatchers.IO) { FetchCoroutine(playerDisplayPrefs) }
    val native = withContext(Dispatchers.IO) { SourceLoadCoroutine(appContext, store) }
    // An empty load keeps whatever channels were staged before.
    if (native.isNotEmpty()) {
        stagedChannels.value = native
    }
    val placement = withContext(Dispatchers.IO) {
        SetupCoroutine(appContext, store, captureStore, prefs)
    }
    overlayRestingPlacement.value = placement

    // Set last, so observers see the flag only after the placement is published.
    hasAppliedStartingPlayback.value = true
}
