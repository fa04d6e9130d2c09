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
 * sizes; the track lists hold the labels of the tracks the player has. The chosen entry is menu.
 */
class SeekHandler(
    @JvmField val menu: Int,
    @JvmField val audioTracks: List<String>,
    @JvmField val textTracks: List<String>
) : PlaybackState(), SelectionInfo {
    override fun getSelectedIndex(): Int = menu
}

/**
 * A track list of the track menu: the labels of the player's tracks of kind (C.TRACK_TYPE_AUDIO or
 * C.TRACK_TYPE_TEXT), the chosen one at selected.
 */
class PlaybackRequest(@JvmField val kind: Int, @JvmField val options: List<String>, @JvmField val selected: Int) :
    PlaybackState(), SelectionInfo {
    override fun getSelectedIndex(): Int = selected
}

/** The caption sizes of the track menu (CaptionStyle's entries), the chosen one at selected. */
open class PlaybackPaused(@JvmField val selected: Int) : PlaybackState(), SelectionInfo {
    override fun getSelectedIndex(): Int = selected
}

/** The caption size list under the name the track menu's select step reads (see PlaybackPaused). */
class CaptionSizeRequest(selected: Int) : PlaybackPaused(selected)

/** The track menu a long press opens. */
typealias MediaPlayerExtensionParseResult = SeekHandler

/** The on-demand player's track menu steps. */
object VodPlaybackManager {
    /** The track menu of the player's current tracks, opened on the given menu. */
    @JvmStatic
    fun seekHandler(player: ExoPlayer, menu: Int): SeekHandler =
        SeekHandler(menu, trackLabels(player, C.TRACK_TYPE_AUDIO), trackLabels(player, C.TRACK_TYPE_TEXT))

    internal fun trackLabels(player: ExoPlayer, type: Int): List<String> =
        player.currentTracks.groups.filter { it.type == type }.flatMap { group ->
            (0 until group.length).map { index ->
                val format = group.getTrackFormat(index)
                format.label ?: format.language ?: "Track ${index + 1}"
            }
        }
}

/**
 * The track list of trackType on the player (see PlaybackRequest); the chosen entry is the track
 * the player plays, else the first.
 */
fun trackMenu(player: ExoPlayer, trackType: Int): PlaybackRequest {
    val selected = trackPositions(player, trackType).indexOfFirst { (group, index) -> group.isTrackSelected(index) }
    return PlaybackRequest(trackType, VodPlaybackManager.trackLabels(player, trackType), selected.coerceAtLeast(0))
}

/** Each track of trackType on the player: its group and its index in the group, in label order. */
private fun trackPositions(player: ExoPlayer, trackType: Int): List<Pair<androidx.media3.common.Tracks.Group, Int>> =
    player.currentTracks.groups.filter { it.type == trackType }.flatMap { group -> (0 until group.length).map { group to it } }

/** Plays the chosen track of the list; its label, or null when the list holds no such entry. */
fun selectTrack(player: ExoPlayer, request: PlaybackRequest): String? {
    val (group, index) = trackPositions(player, request.kind).getOrNull(request.selected) ?: return null
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(request.kind, false)
        .setOverrideForType(androidx.media3.common.TrackSelectionOverride(group.mediaTrackGroup, index))
        .build()
    return request.options.getOrNull(request.selected)
}

/** The caption sizes, the stored one chosen (see loadCaptionSizeMode). */
fun captionSizeMenu(context: android.content.Context): CaptionSizeRequest =
    CaptionSizeRequest(app.player.loadCaptionSizeMode(context).ordinal)

/**
 * Stores the chosen caption size where the player views read it (saveCaptionSizeMode); the size,
 * or null when the request holds no such entry.
 */
fun applyCaptionSize(context: android.content.Context, request: CaptionSizeRequest): app.player.CaptionStyle? {
    val style = app.player.CaptionStyle.entries.getOrNull(request.selected) ?: return null
    app.player.saveCaptionSizeMode(context, style)
    return style
}

/** The menu with its chosen entry moved by step, round at either end; other selections stay. */
fun stepSelection(selection: SelectionInfo, step: Int): SelectionInfo = when (selection) {
    is SeekHandler -> SeekHandler(Math.floorMod(selection.menu + step, 3), selection.audioTracks, selection.textTracks)
    is PlaybackRequest -> if (selection.options.isEmpty()) selection else
        PlaybackRequest(selection.kind, selection.options, Math.floorMod(selection.selected + step, selection.options.size))
    is PlaybackPaused -> CaptionSizeRequest(Math.floorMod(selection.selected + step, app.player.CaptionStyle.entries.size))
    else -> selection
}

/**
 * A seek step of the player's keys: the position moved by step.deltaMs, kept within the item. The
 * shown position takes it, the seek overlay shows (overlayShown, with the step in stepState) and
 * the overlay counter rises by one. With pendingState the player does not seek yet: the target
 * waits there (and further steps add to it) until the key is released.
 */
fun seekStep(
    player: ExoPlayer,
    pendingState: MutableState<Long?>?,
    positionState: MutableState<Long>,
    overlayShown: MutableState<Boolean>,
    stepState: MutableState<Any?>,
    counter: MutableIntState,
    step: app.epg.VideoScanStep,
) {
    val base = pendingState?.value ?: player.currentPosition
    val duration = player.duration
    var target = (base + step.deltaMs).coerceAtLeast(0L)
    if (duration > 0L) target = target.coerceAtMost(duration)
    if (pendingState != null) pendingState.value = target else player.seekTo(target)
    positionState.value = target
    overlayShown.value = true
    stepState.value = step
    counter.intValue += 1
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
