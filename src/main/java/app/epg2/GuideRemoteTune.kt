package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelTimeline
import app.live.Channel
import app.live.RecentLiveChannels
import app.live.TimedProgram
import app.player.PlaybackEventListener
import app.player.PlayerFactory
import app.remote.ChannelSelection
import app.sync.ChannelViewModel
import app.theme.AnalyticsContext
import epg.navigation.NavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The guide's hand-on to tuneChannelCoroutine: the selection the view model holds (a remote tune, the
 * restored last channel) is focused in the guide's grid and tuned on its player once the row is loaded.
 * The guide keeps no preview, recording or startup states; those the coroutine is handed start empty
 * here. A tuned channel's stream error shows in statusMessage. Returns the status line to show, or
 * null when nothing was tuned.
 */
internal suspend fun tunePendingSelection(
    rows: List<ChannelTimeline>,
    viewModel: ChannelViewModel,
    navigation: MutableState<NavigationState>,
    player: MutableState<ExoPlayer?>,
    context: Context,
    group: String,
    scope: CoroutineScope,
    statusMessage: MutableState<String?>,
    streamListener: MutableState<PlaybackEventListener?>,
): String? {
    val selection = viewModel.pendingTune.value as? ChannelSelection ?: return null
    if (rows.isEmpty()) return null
    val exoPlayer = player.value ?: PlayerFactory.getOrCreatePlayer(context).also { player.value = it }
    val database = RecentLiveChannels.getDatabase(context)
    val groupState = mutableStateOf<String?>(group)
    val recordStatus = mutableStateOf<String?>(null)
    val playbackError = mutableStateOf<String?>(null)
    val playingChannel = mutableStateOf<Channel?>(null)
    tuneChannelCoroutine(
        rows, viewModel, false, mutableStateOf(selection), mutableStateOf(true), mutableStateOf(false), groupState,
        emptyMap(), navigation, mutableStateOf(false), mutableLongStateOf(0L), mutableLongStateOf(0L),
        mutableStateOf<AnalyticsContext?>(viewModel.analyticsContext.value), exoPlayer, context, groupState,
        mutableStateOf<Int?>(null), recordStatus, mutableStateOf<Int?>(null), mutableStateOf<Int?>(null),
        mutableStateOf<Job?>(null), mutableLongStateOf(0L), playbackError, playingChannel,
        mutableStateOf<TimedProgram?>(null), mutableLongStateOf(0L), mutableStateOf<String?>(null), mutableStateOf(false),
        mutableStateOf(false), mutableStateOf(false), mutableStateOf<Int?>(null), mutableStateOf<Long?>(null),
        mutableStateOf<String?>(null), mutableIntStateOf(0), mutableLongStateOf(0L), exoPlayer, mutableStateOf<String?>(null),
        mutableIntStateOf(0), true, true, false, false, mutableStateOf<Long?>(null), mutableStateOf<Long?>(null),
        mutableStateOf<Long?>(null), mutableStateOf<String?>(null), mutableStateOf<String?>(null), mutableStateOf(false),
        mutableStateOf(false), mutableStateOf<Long?>(null), mutableStateOf<Long?>(null), mutableStateOf<Long?>(null),
        mutableIntStateOf(0), mutableStateOf(0L), scope, mutableStateOf<String?>(null), mutableStateOf<String?>(null),
        mutableStateOf<String?>(null), mutableStateOf<String?>(null), mutableStateOf(EpgIndicatorFeatures()),
        database.customLiveGroupDao(), database.mediaEventRelay(), mutableStateOf(null), mutableStateOf(null),
    )
    // The tuned channel's stream is followed as the guide's own tunes are (playProgram): its error shows in the status line.
    playingChannel.value?.let { followStream(exoPlayer, it, statusMessage, streamListener) }
    return playbackError.value ?: recordStatus.value ?: playingChannel.value?.let { "Playing ${it.name.orEmpty()}" }
}
