package app.ondemand

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.remote.RemoteSeekRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The state of the player's options overlay. */
open class PlaybackState

/**
 * The player's track menu: menu 0 lists the audio tracks, 1 the text tracks and 2 the caption
 * sizes; the track lists hold the labels of the tracks the player has.
 */
class SeekHandler(
    @JvmField val menu: Int,
    @JvmField val audioTracks: List<String>,
    @JvmField val textTracks: List<String>
) : PlaybackState()

/** The track menu a long press opens. */
typealias MediaPlayerExtensionParseResult = SeekHandler

/** The on-demand player's track menu steps. */
object VodPlaybackManager {
    /** The track menu of the player's current tracks, opened on the given menu. */
    @JvmStatic
    fun seekHandler(player: ExoPlayer, menu: Int): SeekHandler =
        SeekHandler(menu, trackLabels(player, C.TRACK_TYPE_AUDIO), trackLabels(player, C.TRACK_TYPE_TEXT))

    private fun trackLabels(player: ExoPlayer, type: Int): List<String> =
        player.currentTracks.groups.filter { it.type == type }.flatMap { group ->
            (0 until group.length).map { index ->
                val format = group.getTrackFormat(index)
                format.label ?: format.language ?: "Track ${index + 1}"
            }
        }
}

/** The track menu of the player's current tracks (see VodPlaybackManager.seekHandler). */
fun capturePlayerState(player: ExoPlayer, menu: Int): MediaPlayerExtensionParseResult =
    VodPlaybackManager.seekHandler(player, menu)

/** What the player is doing: its ExoPlayer state and whether it plays. */
data class PlaybackStatus(val state: Int, val isPlaying: Boolean)

/** The positions the phone remote asks the on-demand player to seek to. */
object PlaybackEventBus {
    @JvmField
    val events = MutableSharedFlow<RemoteSeekRequest>(extraBufferCapacity = 8)
}

/**
 * On each player event: the title and artist of the current item, the player's status and error
 * are published, the focus request is flagged and the event count rises by one.
 */
class PlayerEventCollector(
    private val player: ExoPlayer,
    private val primaryText: MutableState<String?>,
    private val secondaryText: MutableState<String?>,
    private val statusState: MutableState<PlaybackStatus?>,
    private val errorState: MutableState<PlaybackException?>,
    private val focusRequestState: MutableState<Boolean>,
    private val eventCount: MutableIntState
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        primaryText.value = player.mediaMetadata.title?.toString()
        secondaryText.value = player.mediaMetadata.artist?.toString()
        statusState.value = PlaybackStatus(player.playbackState, player.isPlaying)
        errorState.value = player.playerError
        focusRequestState.value = true
        eventCount.intValue = eventCount.intValue + 1
    }
}
