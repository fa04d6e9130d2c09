package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.m3u.AppUtils
import app.player.PlayerFactory
import app.player.PlayerHolder
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope

/** The state a film's playback reads from the screen (the hero card of the on-demand screen). */
typealias AnimatedState = State<*>

/** What the on-demand screen shows: its rails, or the player over them. */
enum class OnDemandView { RAILS, PLAYER }

/** The letter bucket of a title: its first letter A to Z (upper case), otherwise '#'. */
fun String?.firstLetterKey(): Char {
    val first = this?.trim()?.firstOrNull()?.uppercaseChar() ?: return '#'
    return if (first in 'A'..'Z') first else '#'
}

/**
 * The sub-bucket of a title in the letter selector: its first two letters in upper case ("MA"),
 * or null when the title has fewer than two letters or does not start with A to Z.
 */
fun buildIndexKey(title: String?): String? {
    val trimmed = title?.trim() ?: return null
    if (trimmed.length < 2 || trimmed.firstLetterKey() == '#') return null
    return trimmed.substring(0, 2).uppercase()
}

/**
 * The stored position of a film of the active source, or null when none is stored or the film
 * was played to the end.
 */
suspend fun loadVodResumePositionMs(context: Context, item: OnDemandCard): Long? {
    val dao = EpgDatabase.getInstance(context.applicationContext).playbackProgressDao()
    val progress = dao.getProgress(AppUtils.resolveSourceName(context), "VOD", item.contentId) ?: return null
    return if (progress.isCompleted) null else progress.positionMs
}

/** See loadVodResumePositionMs. */
suspend fun loadStoredResume(context: Context, item: OnDemandCard): Long? = loadVodResumePositionMs(context, item)

/**
 * Plays a film on the player: the card's URL (built by StreamUrlBuilder for Xtream sources) is
 * loaded through PlayerFactory and playback starts at resumePositionMs (0 when null or startOver).
 * The screen switches to the player with this card as the active one.
 */
fun playEpisode(
    player: ExoPlayer,
    context: Context,
    playerHolder: PlayerHolder,
    playerViewId: Int,
    controllerRetainMs: Long,
    animatedState: State<*>,
    onDemandView: MutableState<*>,
    focusedCard: MutableState<*>,
    cardKeys: Set<*>,
    coroutineScope: CoroutineScope,
    activeCard: MutableState<*>,
    positionMs: MutableState<*>,
    durationMs: MutableState<*>,
    controlsVisible: MutableState<*>,
    item: OnDemandCard,
    startOver: Boolean = false,
    resumePositionMs: Long? = null,
) {
    val url = item.playbackUrl
    if (url.isNullOrBlank()) return
    val startMs = if (startOver) 0L else (resumePositionMs ?: 0L).coerceAtLeast(0L)
    @Suppress("UNCHECKED_CAST")
    (activeCard as MutableState<Any?>).value = item
    @Suppress("UNCHECKED_CAST")
    (positionMs as MutableState<Any?>).value = startMs
    @Suppress("UNCHECKED_CAST")
    (durationMs as MutableState<Any?>).value = 0L
    @Suppress("UNCHECKED_CAST")
    (controlsVisible as MutableState<Any?>).value = true
    @Suppress("UNCHECKED_CAST")
    (onDemandView as MutableState<Any?>).value = OnDemandView.PLAYER
    playerHolder.streamUrl = url
    startPlayer(player, url, startMs)
}

/** Plays a film at resumeOverrideMs on a player of its own (see playEpisode). */
fun playEpisode(context: Context, episode: OnDemandCard, resumeOverrideMs: Long?): ExoPlayer? {
    val url = episode.playbackUrl
    if (url.isNullOrBlank()) return null
    val player = PlayerFactory.getOrCreatePlayer(context)
    startPlayer(player, url, (resumeOverrideMs ?: 0L).coerceAtLeast(0L))
    return player
}

private fun startPlayer(player: ExoPlayer, url: String, startMs: Long) {
    PlayerFactory.loadSource(player, url)
    player.prepare()
    if (startMs > 0L) player.seekTo(startMs)
    player.playWhenReady = true
}
