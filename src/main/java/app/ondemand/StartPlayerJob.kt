/*
 * Feeds every event from Selectors.events to a PlayerEventCollector built around the player and
 * six Compose states. The Nothing return type means collect never returns normally, so the
 * function runs until its coroutine is cancelled or it throws.
 */
package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.remote.Selectors

private suspend fun startPlayerJob(
    player: ExoPlayer,
    primaryText: MutableState<String?>,
    secondaryText: MutableState<String?>,
    programScrollJob: MutableState<PlaybackStatus?>,
    renderJob: MutableState<PlaybackException?>,
    isFocusRequestRunning: MutableState<Boolean>,
    isShowing: MutableIntState
): Nothing {
    Selectors.events.collect(
        PlayerEventCollector(
            player,
            primaryText,
            secondaryText,
            programScrollJob,
            renderJob,
            isFocusRequestRunning,
            isShowing
        )
    )
}
