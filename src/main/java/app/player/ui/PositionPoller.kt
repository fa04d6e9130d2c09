/*
 * Requests focus and increments a counter once. It then copies an ExoPlayer's position and
 * duration into Compose state every 250 ms, four times a second, until the given scope is no
 * longer active.
 */
package app.player.ui

import Z.k_2

import android.support.v4.media.session.b_2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import app.channels2.CursorUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive


/** Bumps the counter, then copies the player's position and duration into state every 250 ms. */
suspend fun PositionPoller(
    focusRequester: k_2,
    player: ExoPlayer,
    counterState: MutableState<Int>,
    positionState: MutableState<Long?>,
    durationState: MutableState<Long?>,
    scope: CoroutineScope
) {
    focusRequester.requestFocus()
    CursorUtil.setInt(counterState, CursorUtil.getInt(counterState) + 1)
    while (scope.isActive) {
        positionState.value = (player as ExoPlayer).currentPosition
        // Both values are written on every pass, even when they have not changed.
        durationState.value = b_2.B((player as ExoPlayer).duration, 0L)
        delay(250L)
    }
}
