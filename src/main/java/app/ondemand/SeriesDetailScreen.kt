package app.ondemand

import android.app.Application
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.player.PlaybackSafety
import app.player.PlayerFactory
import app.playlist.XtreamPlaylistConfig
import app.sync.EpisodeSummary
import app.sync.ProviderSetupTask
import app.sync.SeriesDetailViewModel
import app.playlist.SourceRepository
import app.sync.ViewModelFactory
import helpers.MathUtils
import app.playback.AutoAdvanceEpisode
import app.playback.LoadSeriesInfo
import app.playback.PlaybackEffect
import app.playback.sampleBufferedRange
import app.channels.KeyEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The series_detail/{seriesId} screen: the series' seasons in ascending order, the chosen
 * season's episodes in episode order, and OK on an episode plays it (through MathUtils'
 * series player steps). episodeId > 0 starts that episode at positionMs (a negative positionMs
 * only shows that episode's season). Back stops playback
 * and records where the episode stood.
 */
@Composable
fun SeriesDetailScreen(navController: NavHostController, seriesId: Int, episodeId: Int, positionMs: Long) {
    val context = LocalContext.current
    val viewModel: SeriesDetailViewModel = viewModel(factory = ViewModelFactory(context.applicationContext as Application, 2))
    val title by viewModel.seriesTitleFeed.collectAsState()
    val seasons by viewModel.seasonsFeed.collectAsState()
    val episodes by viewModel.episodesFeed.collectAsState()
    val error by viewModel.errorMessageFeed.collectAsState()
    val player = remember { PlayerFactory.getOrCreatePlayer(context) }
    val config = remember {
        SourceRepository(context.applicationContext, 0).getActiveSource()?.config as? XtreamPlaylistConfig
    }
    val configState = remember { mutableStateOf(config) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val episodeState = remember { mutableStateOf<EpisodeSummary?>(null) }
    val position = remember { mutableStateOf(0L) }
    val urlState = remember { mutableStateOf<String?>(null) }
    val retryCount = remember { mutableIntStateOf(0) }
    val urlsState = remember { mutableStateOf<List<String>>(emptyList()) }
    // The VPN check (PlaybackSafety): while it blocks no episode starts and the one playing stops
    // (PlayerInitializer), with its message; its progress is stored first under the series' card.
    val safety = PlaybackSafety.stateFlow().collectAsState()
    val seriesCard = remember(seriesId) { mutableStateOf(app.sync.OnDemandCard("series:$seriesId", seriesId, "", null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0)) }
    LaunchedEffect(safety.value, episodeState.value) {
        PlayerInitializer(player, J.StateRef(safety), viewModel, episodeState, seriesCard, mutableIntStateOf(0), mutableStateOf(false), urlsState, retryCount, position, errorMessage, null).invokeSuspend(Unit)
    }

    // OK on an episode: the episode list's handler (app/channels/KeyEventHandler, through
    // RefreshCacheEntries) starts it where it was left (ResumePositionLoader), else from the start.
    val scope = rememberCoroutineScope()
    val pick = KeyEventHandler(scope, viewModel, player, context, configState, errorMessage, episodeState, seriesId, position, urlState, retryCount, urlsState)

    // AutoAdvanceEpisode starts episodeId at positionMs once (autoPlayed latches it), not while
    // the view model loads: it runs again as the loading flag and the episodes change.
    val autoPlayed = remember { mutableStateOf(false) }
    val loading = viewModel.loadingFeed.collectAsState()
    LaunchedEffect(seriesId) {
        ProviderSetupTask(viewModel, seriesId).run()
        if (episodeId > 0 && positionMs < 0L) {
            viewModel.episodesBySeason.values.flatten().firstOrNull { it.id == episodeId }?.let { viewModel.selectSeason(it.seasonNumber) }
        }
    }
    LaunchedEffect(loading.value, episodes) {
        if ((episodeId <= 0 || positionMs >= 0L) && !safety.value.isBlocking) {
            (AutoAdvanceEpisode(
                episodeId, viewModel, positionMs, autoPlayed, loading, player, context, configState, errorMessage,
                episodeState, seriesId, position, urlState, retryCount, urlsState, null,
            ) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
    // The phone remote shows the episode while the player shows it (LoadSeriesInfo; the session
    // flag is whether an episode is set), and nothing once it stops.
    val playerShown = remember { mutableStateOf(false) }
    val titleState = viewModel.seriesTitleFeed.collectAsState()
    LaunchedEffect(episodeState.value, titleState.value) {
        playerShown.value = episodeState.value != null
        (LoadSeriesInfo(player, playerShown, episodeState, titleState, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
    // While an episode plays, where it stands is stored every 10 s on the series' card (PeriodicRefresher).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(episodeState.value) { runPeriodicRefresher(playerShown, episodeState, player, viewModel, seriesCard as MutableState<EpisodeSummary?>) }
    // The phone's status shows where the episode stands, each second, and nothing once it stops (SampleBufferedRange).
    LaunchedEffect(player) { sampleBufferedRange(player, playerShown, episodeState) }
    // A seek from the phone remote (PlaybackEventBus) moves the episode that plays: while the flag
    // holds and an episode is set, ResumePlaybackAction (kind 1) seeks the player, stores the
    // position, sets the seek flag, clears the error and counts the seek. PlaybackStarter's
    // parameters keep their first declared types, hence the casts.
    val remoteSeekAllowed = remember { mutableStateOf(true) }
    val remoteSeeked = remember { mutableStateOf(false) }
    val remoteSeekCount = remember { mutableIntStateOf(0) }
    LaunchedEffect(player) {
        @Suppress("UNCHECKED_CAST")
        PlaybackStarter(
            player, remoteSeekAllowed as MutableState<String?>, episodeState as MutableState<String?>,
            position as MutableState<String?>, remoteSeeked as MutableState<String?>,
            errorMessage as MutableState<Long>, remoteSeekCount,
        ).start()
    }
    // The end of an episode starts the next one, or the next season's first (PlaybackEffect's
    // listener, with the states launchEpisode takes); leaving removes the listener.
    DisposableEffect(player) { PlaybackEffect(player, viewModel, episodeState, seriesId, context, configState, errorMessage, position, urlState, retryCount, urlsState).invoke(this) as DisposableEffectResult }
    DisposableEffect(player) {
        onDispose {
            MathUtils.prepareEpisode(player, viewModel, seriesId, episodeState, false)
            player.release()
        }
    }

    if (episodeState.value != null) {
        BackHandler {
            MathUtils.resetPlayback(player, viewModel, seriesId, episodeState, urlsState, urlState, retryCount, position, true)
        }
        AndroidView(factory = { PlayerView(it).apply { this.player = player; descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS } }, modifier = Modifier.fillMaxSize().playbackKeys(player, safety, 1))
        return
    }
    // The list opens, and choosing a season moves, with the focus on the first episode once the
    // episodes show, so the remote's keys reach them (ItemPlaybackRunner; ClearSelectionAction
    // then drops the pending focus).
    val pendingFocus = remember { mutableStateOf<PendingEpisodeRailFocus?>(PendingEpisodeRailFocus(0)) }
    val episodeList = rememberLazyListState()
    val episodeFocus = remember(episodes) { episodes.map { FocusRequester() } }
    LaunchedEffect(pendingFocus.value, episodes) {
        if (episodes !== viewModel.episodesFeed.value || episodes.isEmpty()) return@LaunchedEffect
        val clear = ClearSelectionAction(pendingFocus.value?.seasonIndex ?: 0, pendingFocus, 0)
        ItemPlaybackRunner(pendingFocus.value, episodes, { clear.invoke() }, episodeList, episodeFocus).run(this)
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title)
        (errorMessage.value ?: error)?.let { Text(it) }
        LazyRow {
            items(seasons, key = { it.number }) { season ->
                Card(onClick = { viewModel.selectSeason(season.number); pendingFocus.value = PendingEpisodeRailFocus(seasons.indexOf(season)) }, modifier = Modifier.padding(end = 8.dp)) {
                    Text("Season " + season.number + " (" + season.episodeCount + ")", Modifier.padding(8.dp))
                }
            }
        }
        LazyColumn(state = episodeList) {
            itemsIndexed(episodes, key = { _, it -> it.id }) { index, episode ->
                Card(onClick = { safety.value.blockMessage?.let { errorMessage.value = it } ?: pick.invoke(episode) }, modifier = Modifier.focusRequester(episodeFocus[index]).padding(vertical = 4.dp)) {
                    Text("E" + episode.episodeNumber + "  " + episode.title, Modifier.padding(8.dp))
                }
            }
        }
    }
}
