package app.remote

// The refreshes a sync import asks for after it changed which guide groups are hidden.

/** Bumps the group visibility version that the status sends, so the phone reloads its groups. */
internal object WidgetUpdater {
    fun refresh() {
        RemoteUiState.incrementLaunchCount()
    }
}

/** Moves the guide version that the phone's guide requests read to now. */
internal object LauncherRefresher {
    fun refresh() {
        RemoteUiState.lastUpdateTimeMs.l(System.currentTimeMillis())
    }
}
