/*
 * Loads the saved resume position for a media summary and then prepares playback with it. The
 * loading step runs ResumePositionLoader under withContext on K_2.b. Its result goes, with the
 * player, context, repeat, shuffle, speed and index state holders and the track counts, to
 * PlayerHelpers.preparePlayback. RefreshCacheEntries holds these arguments and runs the same
 * sequence each time it is invoked with a scope. Its completion argument is ignored.
 */
package app.playback

import androidx.compose.runtime.State as N0_2
import androidx.compose.runtime.MutableIntState as Z_2
import N4.K_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import data.MediaRepository
import data.MediaSummary
import data.ResumePositionLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import screen.PlayerHelpers

/**
 * Apart from reading summary.id, every argument is forwarded unchanged to preparePlayback.
 */
private suspend fun CoroutineScope.refreshCacheEntries(
    config: MediaRepository,
    summary: MediaSummary,
    player: ExoPlayer,
    context: Context,
    pendingIndex: N0_2<*>,
    repeatMode: MutableState<*>,
    shuffleEnabled: MutableState<*>,
    playbackSpeed: Int,
    previousIndex: MutableState<*>,
    currentIndex: MutableState<*>,
    totalTracks: Z_2,
    trackCount: MutableState<*>,
) {
    val id = summary.id
    // This suspends until the loader finishes; the result is cast to a non-null Long, so a null or
    // non-Long result throws before playback is prepared.
    val resumePosition = withContext(K_2.b, ResumePositionLoader(config, id, null)) as Long
    // This runs only after the position is loaded, since it is the last argument.
    PlayerHelpers.preparePlayback(
        player, context, config, pendingIndex,
        repeatMode, shuffleEnabled, playbackSpeed,
        previousIndex, currentIndex, totalTracks,
        trackCount, summary, resumePosition,
    )
}

/**
 * refreshCacheEntries as the coroutine body that the episode list's key handler launches when an
 * episode is picked (the continuation it passes is null).
 */
class RefreshCacheEntries(
    private val config: MediaRepository,
    private val summary: MediaSummary,
    private val player: ExoPlayer,
    private val context: Context,
    private val pendingIndex: N0_2<*>,
    private val repeatMode: MutableState<*>,
    private val shuffleEnabled: MutableState<*>,
    private val playbackSpeed: Int,
    private val previousIndex: MutableState<*>,
    private val currentIndex: MutableState<*>,
    private val totalTracks: Z_2,
    private val trackCount: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation repeats the load and the preparation with the values captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.refreshCacheEntries(
            config, summary, player, context, pendingIndex, repeatMode, shuffleEnabled, playbackSpeed,
            previousIndex, currentIndex, totalTracks, trackCount,
        )
    }
}
