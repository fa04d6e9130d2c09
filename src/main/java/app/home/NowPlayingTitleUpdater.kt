package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import app.theme.HomeScreenArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolve the current-or-last channel's title, or null when the backdrops are
// disabled or Live TV isn't ready.
suspend fun updateNowPlayingTitle(
    settings: HomeScreenArgs,
    context: Context,
    output: MutableState<String?>,
) {
    // Either flag off skips the database and clears the output.
    val title = if (!settings.homeBackgroundPreviewEnabled || !settings.liveReady) {
        null
    } else {
        // Database reads run on the IO dispatcher.
        withContext(Dispatchers.IO) { loadNowPlayingTitle(context) }
    }
    output.value = title
}
