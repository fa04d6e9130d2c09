/*
 * Starts playback of a card at a resume position picked from three sources, then passes everything
 * on to EpgUtils.playEpisode. The Continue Watching row is read from the current rows, and the
 * stored position is loaded on the IO dispatcher. The player and the Compose states are handed
 * through to playEpisode as given.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.player.PlayerHolder
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resumePlaybackJob(
    item: OnDemandCard,
    rows: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    context: Context,
    player: ExoPlayer,
    playerHolder: PlayerHolder,
    playerViewId: Int,
    controllerRetainMs: Long,
    animatedState: AnimatedState,
    onDemandView: MutableState<OnDemandView?>,
    focusedCard: MutableState<OnDemandCard?>,
    cardKeys: Set<String>,
    coroutineScope: CoroutineScope,
    activeCard: MutableState<OnDemandCard?>,
    positionMs: MutableState<Long>,
    durationMs: MutableState<Long>,
    controlsVisible: MutableState<Boolean>
) {
    // A stored position wins over the "Continue Watching" row, which wins over the card's own one
    val continueWatchingItems = rows.value.firstOrNull { it.first == "Continue Watching" }?.second
    // Only a positive position on the matching Continue Watching card counts; a missing card or a
    // position of 0 gives null, so the next fallback applies.
    val continueWatchingPositionMs = continueWatchingItems
        ?.firstOrNull { it.contentId == item.contentId }
        ?.resumePositionMs
        ?.takeIf { it > 0L }
    // Runs loadVodResumePositionMs off the main thread; a null result defers to the row's value,
    // then to the card's own.
    val storedPositionMs = withContext(Dispatchers.IO) {
        loadVodResumePositionMs(context, item)
    }
    EpgUtils.playEpisode(
        player,
        context,
        playerHolder,
        playerViewId,
        controllerRetainMs,
        animatedState,
        onDemandView,
        focusedCard,
        cardKeys,
        coroutineScope,
        activeCard,
        positionMs,
        durationMs,
        controlsVisible,
        item,
        resumePositionMs = storedPositionMs ?: continueWatchingPositionMs ?: item.resumePositionMs
    )
}
