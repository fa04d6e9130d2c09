package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The label of the screen on show, set by the route handler on each back stack change. */
object ScreenTracker {
    val currentScreen: MutableState<String> = mutableStateOf("")

    /** Clears the item details a browsing screen left for the phone (logo, description, group, schedule). */
    fun resetBrowseState() {
        app.remote.RemoteUiState.resetOnDemandState()
    }

    /** Clears the playback times and the connection flag published for the phone. */
    fun resetPlaybackState() {
        app.remote.RemoteUiState.resetSyncTimes()
    }
}
