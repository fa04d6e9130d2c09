/*
 * Packs every value that resumePlaybackJob needs into one object shaped like a coroutine body,
 * taking a scope and a continuation. The constructor captures the card, the rows, the player and
 * the screen's states, and nothing runs until a launcher calls invoke.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body PlaybackLaunchAction launches for a chosen card: resumePlaybackJob, which
 * picks the resume point and plays the film. completion is unused (the launch hands its own).
 */
class ContinueWatchingLoader(
    private val item: OnDemandCard,
    private val rows: MutableState<List<Pair<String, List<OnDemandCard>>>>,
    private val context: Context,
    private val player: ExoPlayer,
    private val playerHolder: PlayerHolder,
    private val playerViewId: Int,
    private val controllerRetainMs: Long,
    private val animatedState: AnimatedState,
    private val onDemandView: MutableState<OnDemandView?>,
    private val focusedCard: MutableState<OnDemandCard?>,
    private val cardKeys: Set<String>,
    private val coroutineScope: CoroutineScope,
    private val activeCard: MutableState<OnDemandCard?>,
    private val positionMs: MutableState<Long>,
    private val durationMs: MutableState<Long>,
    private val controlsVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn runs the body on the caller's thread with no dispatcher.
     * It returns COROUTINE_SUSPENDED if resumePlaybackJob suspends, and the continuation is
     * resumed later. Otherwise the result comes straight back.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            // The scope argument of invoke is not passed on. resumePlaybackJob gets the
            // coroutineScope captured at construction instead.
            resumePlaybackJob(
                item, rows, context, player, playerHolder, playerViewId, controllerRetainMs, animatedState,
                onDemandView, focusedCard, cardKeys, coroutineScope, activeCard, positionMs, durationMs,
                controlsVisible,
            )
        }.startCoroutineUninterceptedOrReturn(continuation)
}
