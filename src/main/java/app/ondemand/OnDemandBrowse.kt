package app.ondemand

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.live.ContentType
import app.player.PlayerFactory
import app.sync.GuideViewModel
import app.sync.ViewModelFactory
import app.sync.launchVodProgressSave
import kotlinx.coroutines.launch

/**
 * The on_demand/{contentType} screen: one rail of posters per group (Continue and History first),
 * a detail panel for the focused card, and OK on a card plays a film (at its stored position) or
 * opens a series' detail. autoplayId > 0 plays that film at once, at resumeMs when given.
 */
@Composable
fun OnDemandBrowseScreen(navController: NavHostController, contentType: ContentType, autoplayId: Int, resumeMs: Long) {
    val context = LocalContext.current
    val viewModel: GuideViewModel = viewModel(factory = ViewModelFactory(context.applicationContext as Application, 5))
    val tabs by viewModel.channels.collectAsState()
    var rails by remember(contentType) { mutableStateOf<List<ContentRow>>(emptyList()) }
    var focused by remember { mutableStateOf<OnDemandCard?>(null) }
    var playing by remember { mutableStateOf<OnDemandCard?>(null) }
    val player = remember { PlayerFactory.getOrCreatePlayer(context) }
    val scope = rememberCoroutineScope()

    fun stop(card: OnDemandCard) {
        viewModel.launchVodProgressSave(card, player.duration.coerceAtLeast(0L), player.currentPosition.coerceAtLeast(0L), false)
        player.stop()
        playing = null
    }

    fun open(card: OnDemandCard, positionMs: Long?) {
        if (contentType == ContentType.SERIES) {
            navController.navigate("series_detail/" + card.contentId + "?episodeId=0&positionMs=0")
            return
        }
        scope.launch {
            val startMs = positionMs ?: loadVodResumePositionMs(context, card) ?: card.resumePositionMs ?: 0L
            val url = card.playbackUrl ?: return@launch
            playing = card
            PlayerFactory.loadSource(player, url)
            player.prepare()
            if (startMs > 0L) player.seekTo(startMs)
            player.playWhenReady = true
        }
    }

    LaunchedEffect(contentType) { viewModel.loadGroups(contentType, 0) }
    LaunchedEffect(tabs) {
        // Continue and History drop the cards hidden from them; the groups follow the stored rail order.
        val film = contentType == ContentType.VOD
        val hiddenContinue = BrowseHelpers.loadStoredIds(context, if (film) "hidden_continue_ids" else "series_hidden_continue_ids")
        val hiddenHistory = BrowseHelpers.loadStoredIds(context, if (film) "hidden_history_ids" else "series_hidden_history_ids")
        val order = BrowseHelpers.loadRailSortMode(context)
        rails = tabs.map { tab ->
            val cards = viewModel.buildRows(contentType, tab.id)
            tab.name to when (tab.id) {
                viewModel.continueTab.id -> cards.filter { it.contentId !in hiddenContinue }
                viewModel.historyTab.id -> cards.filter { it.contentId !in hiddenHistory }
                else -> cards.buildSorted(order)
            }
        }.filter { it.second.isNotEmpty() }
        if (autoplayId > 0 && playing == null) {
            rails.flatMap { it.second }.firstOrNull { it.contentId == autoplayId }
                ?.let { open(it, resumeMs.takeIf { ms -> ms > 0L }) }
        }
    }
    DisposableEffect(player) {
        onDispose {
            playing?.let { viewModel.launchVodProgressSave(it, player.duration.coerceAtLeast(0L), player.currentPosition.coerceAtLeast(0L), false) }
            player.release()
        }
    }

    val current = playing
    if (current != null) {
        BackHandler { stop(current) }
        AndroidView(factory = { PlayerView(it).apply { this.player = player } }, modifier = Modifier.fillMaxSize())
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        DetailPanel(focused)
        LazyColumn {
            items(rails, key = { it.first }) { (title, cards) ->
                Text(title, Modifier.padding(vertical = 8.dp))
                LazyRow {
                    items(cards, key = { it.key }) { card ->
                        Card(
                            onClick = { open(card, null) },
                            modifier = Modifier.width(160.dp).padding(end = 8.dp)
                                .onFocusChanged { if (it.isFocused) focused = card },
                        ) {
                            Text(card.title, Modifier.padding(8.dp))
                        }
                    }
                }
            }
        }
    }
}

/** The focused card's title, subtitle and description. */
@Composable
private fun DetailPanel(card: OnDemandCard?) {
    if (card == null) return
    Column(Modifier.padding(bottom = 8.dp)) {
        Text(card.title)
        card.subtitle?.let { Text(it) }
        card.description?.let { Text(it) }
    }
}
