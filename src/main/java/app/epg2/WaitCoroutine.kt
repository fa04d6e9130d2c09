package app.epg2

import androidx.compose.runtime.MutableState
import app.events.Selectors

// Collects the shared event bus for as long as the caller stays active; never returns.
internal suspend fun WaitCoroutine(
    remoteOverlayPrefs: MutableState<Any?>,
): Nothing {
    // Each event overwrites the previous one, so only the latest is kept.
    Selectors.bus.collect { event ->
        remoteOverlayPrefs.value = event
    }
}
