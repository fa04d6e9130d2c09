@file:JvmName("BrowseComposables")

package app.ondemand

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.unit.dp
import app.channels2.CursorUtil
import app.channels2.EpisodeItem
import app.channels2.PosterItem
import app.live.PlaybackProgress
import app.theme.AppColors
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import kotlinx.coroutines.delay

/**
 * A poster of a browse rail, width dp wide (see PosterItem): a key press goes to onKey (as a j0.Key), and when
 * that leaves it to onNumberKey with the key's code; a click runs onClick, a long click onLongClick.
 */
@Composable
fun StreamPosterItem(card: OnDemandCard, width: Float, focusRequester: FocusRequester, onFocus: () -> Any?, onNumberKey: (Int) -> Any?, onKey: (j0.Key) -> Any?, onClick: () -> Any?, onLongClick: () -> Any?) {
    val theme = ThemeHost.cachedContent.current as ThemeDefinition
    PosterItem(AppColors(theme.palette), card, width, focusRequester, onFocus, { key -> onKey(j0.Key(key.keyCode)) == true || onNumberKey(key.nativeKeyCode) == true }, onLongClick, onClick)
}

/** Where a film or episode stands: its title and subtitle, a bar of progress (0 to 1) and position / duration. */
@Composable
fun ProgressInfo(title: String, subtitle: String?, positionMs: Long, durationMs: Long, progress: Float) {
    Column(Modifier.padding(8.dp)) {
        Text(title)
        if (!subtitle.isNullOrEmpty()) Text(subtitle)
        LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
        Text(CursorUtil.formatTime(positionMs) + " / " + CursorUtil.formatTime(durationMs))
    }
}

/** An episode row, width dp wide: its number and title; a click runs onClick. */
@Composable
fun EpisodeRow(episode: EpisodeSummary, width: Float, onClick: () -> Any?, modifier: Modifier = Modifier) {
    Text(
        "E" + episode.episodeNumber + "  " + episode.title,
        modifier.width(width.dp).clickable { onClick() }.padding(8.dp),
    )
}

/** The details of a card (see DetailPanel), width dp wide, with a play button that runs onPlay. */
@Composable
fun DetailsFallbackScreen(card: OnDemandCard, width: Float, onPlay: () -> Any?, modifier: Modifier = Modifier) {
    Column(modifier.width(width.dp).padding(8.dp)) {
        DetailPanel(card)
        Button(onClick = { onPlay() }) { Text("Play") }
    }
}

/** The details of a card under the title of the series it belongs to, width dp wide. */
@Composable
fun MovieDetailsScreen(card: OnDemandCard, seriesTitle: String?, width: Float, modifier: Modifier = Modifier) {
    Column(modifier.width(width.dp).padding(8.dp)) {
        if (!seriesTitle.isNullOrEmpty()) Text(seriesTitle)
        DetailPanel(card)
    }
}

/**
 * The details of a card and of its episode: the title, the episode's place (index of count, from
 * 0) and its own title and overview, width dp wide.
 */
@Composable
fun CardDetails(card: OnDemandCard, title: String?, episode: EpisodeSummary?, index: Int, count: Int, width: Float) {
    Column(Modifier.width(width.dp).padding(8.dp)) {
        Text(title ?: card.title)
        if (episode != null) {
            Text("Episode " + (index + 1) + " of " + count + ": " + episode.title)
            episode.overview?.let { Text(it) }
        } else {
            card.description?.let { Text(it) }
        }
    }
}

/**
 * An episode card of the series rails, width dp wide (see EpisodeItem): focused or selected draws
 * it as the chosen one; a key press goes to onKey (as a j0.Key), a click runs onClick and a long
 * click onLongClick.
 */
@Composable
fun EpisodeCard(episode: EpisodeSummary, progress: PlaybackProgress?, focused: Boolean, selected: Boolean, width: Float, focusRequester: FocusRequester, onFocus: () -> Any?, onKey: (j0.Key) -> Any?, onClick: () -> Any?, onLongClick: () -> Any?) {
    val theme = ThemeHost.cachedContent.current as ThemeDefinition
    EpisodeItem(AppColors(theme.palette), episode, progress, width, focused || selected, focusRequester, onFocus, { key -> onKey(j0.Key(key.keyCode)) == true }, onClick, onLongClick)
}

/**
 * A browse rail: its title over a row of posters (LazyRowContent2), itemWidth dp wide. With
 * focusFirst the first poster takes the focus; a pending focus for this rail scrolls to its card
 * (by index, else by key), focuses it and then runs onPendingFocusDone. A poster hands its focus
 * (card, index) to onItemFocused, its click and long click (card) to onItemClick and
 * onItemLongClick and a key (card, key code) to onItemEvent; the rail's key handler hands a move
 * to the rail before or after (-1 or 1) to onRowMove, which answers whether it moved.
 */
@Composable
fun DescriptionSection(
    title: String, items: List<OnDemandCard>, focusFirst: Boolean, itemWidth: Float, pendingFocus: PendingOnDemandRailFocus?, onPendingFocusDone: () -> Any?,
    onItemFocused: (Any?, Any?) -> Any?, onItemClick: (Any?) -> Any?, onItemEvent: (Any?, Any?) -> Any?, onRowMove: (Any?) -> Any?, onItemLongClick: (Any?) -> Any?,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val requesters = remember(items) { ArrayList(items.map { FocusRequester() }) }
    LaunchedEffect(pendingFocus, items) {
        if (pendingFocus == null) return@LaunchedEffect
        val index = pendingFocus.itemIndex ?: items.indexOfFirst { it.key == pendingFocus.cardKey }
        if (index in items.indices) {
            listState.scrollToItem(index)
            delay(16L)
            runCatching { requesters[index].requestFocus() }
        }
        onPendingFocusDone.invoke()
    }
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(title, Modifier.padding(bottom = 4.dp))
        LazyRow(state = listState) {
            LazyRowContent2(
                items, itemWidth, requesters, D4.e_2 { card, index -> onItemFocused(card, index) }, D4.e_2 { card, key -> onItemEvent(card, key) },
                D4.c_2 { onItemClick(it) }, D4.c_2 { onItemLongClick(it) }, focusFirst, D4.c_2 { onRowMove(it) }, listState, scope,
            ).invoke(this)
        }
    }
}
