@file:JvmName("OnDemandComposables")
@file:OptIn(ExperimentalFoundationApi::class)

package app.channels2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.PlaybackProgress
import app.m3u.AppUtils
import app.ondemand.SeriesDetailPayload
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import app.theme.AppColors
import app.theme.ThemeDefinition

// ---- list steps ----

/** Scrolls a list so the item at index comes into view (a negative index scrolls to the top). */
suspend fun animateScrollToIndex(index: Int, density: Any?, listState: Any?) {
    (listState as? LazyListState)?.animateScrollToItem(index.coerceAtLeast(0))
}

/** Moves the focus index. */
fun updateFocusIndex(index: Int, focusIndex: MutableIntState) {
    focusIndex.intValue = index
}

// ---- composables ----

private fun episodeLabel(episode: EpisodeSummary): String =
    "S" + episode.seasonNumber + " E" + episode.episodeNumber + " - " + episode.title

/**
 * The episode list of a series: its title, the seasons, and the episodes of the selected season
 * (a click plays one, a long click runs onEpisodeLongPress). Episodes of a season not loaded yet
 * are asked for with onRequestEpisodes; back runs onBack.
 */
@Composable
fun EpisodesPanel(
    theme: ThemeDefinition,
    item: OnDemandCard,
    payload: SeriesDetailPayload?,
    currentEpisode: EpisodeSummary?,
    selectedSeason: Int?,
    autoHandled: Boolean,
    label: String,
    seriesEpisodes: Map<*, *>,
    onPlayEpisode: (EpisodeSummary) -> Any?,
    onEpisodeLongPress: (EpisodeSummary) -> Any?,
    onPlay: () -> Any?,
    onOutsideTap: () -> Any?,
    onClose: () -> Any?,
    onBack: () -> Any?,
    onRequestEpisodes: (Any?) -> Any?,
) {
    val palette = AppColors(theme.palette)
    BackHandler { onBack() }
    var season by remember(selectedSeason) { mutableStateOf(selectedSeason) }
    val seasons = (payload?.episodesBySeason?.keys ?: seriesEpisodes.keys).filterIsInstance<Int>().sorted()
    val episodes = (seriesEpisodes[season] ?: payload?.episodesBySeason?.get(season)) as? List<*>
    LaunchedEffect(season) {
        if (season != null && episodes == null) onRequestEpisodes(season)
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(520.dp)
            .background(palette.overlayBackground)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(payload?.title ?: item.title, color = palette.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (label.isNotBlank()) {
            Text(label, color = palette.textSecondary, fontSize = 14.sp)
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(seasons) { number ->
                PanelRow(
                    text = "Season $number",
                    selected = number == season,
                    palette = palette,
                    onClick = { season = number },
                    onLongClick = {},
                )
            }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(episodes.orEmpty().filterIsInstance<EpisodeSummary>(), key = { it.id }) { episode ->
                PanelRow(
                    text = episodeLabel(episode),
                    selected = episode.id == currentEpisode?.id,
                    palette = palette,
                    onClick = { onPlayEpisode(episode) },
                    onLongClick = { onEpisodeLongPress(episode) },
                )
            }
        }
    }
}

/** A one-line row of a panel or list: highlighted when focused or selected; a long click runs onLongClick when given. */
@Composable
fun PanelRow(text: String, selected: Boolean, palette: AppColors, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    var focused by remember { mutableStateOf(false) }
    Text(
        text,
        color = palette.textPrimary,
        fontSize = 15.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .background(
                when {
                    focused -> palette.focus
                    selected -> palette.accent.copy(alpha = 0.4f)
                    else -> palette.card
                },
                RoundedCornerShape(8.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

/** The details of an episode or title: its title, a line about it, its description and a play action. */
@Composable
fun EpisodeDetailCard(
    theme: ThemeDefinition,
    title: String,
    subtitle: String,
    description: String,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = AppColors(theme.palette)
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .background(if (focused) palette.focus.copy(alpha = 0.5f) else palette.surface, RoundedCornerShape(12.dp))
            .onFocusChanged { focused = it.isFocused }
            .combinedClickable(onClick = onPlay)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(title, color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (subtitle.isNotBlank()) {
            Text(subtitle, color = palette.textSecondary, fontSize = 14.sp)
        }
        if (description.isNotBlank()) {
            Text(description, color = palette.textPrimary, fontSize = 14.sp, maxLines = 6, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * An episode card: its artwork, number and title, and the watched part when there is progress.
 * Focus runs onFocus, keys go to onKey first, a click runs onClick and a long click onSelect.
 */
@Composable
fun ThemedEpisodeItem(
    theme: ThemeDefinition,
    episode: EpisodeSummary,
    progress: PlaybackProgress?,
    focusRequester: FocusRequester,
    onFocus: () -> Any?,
    onKey: (Key) -> Any?,
    onSelect: () -> Any?,
    onClick: () -> Any?,
) {
    EpisodeItem(AppColors(theme.palette), episode, progress, 260f, false, focusRequester, onFocus, { key -> onKey(key) == true }, onClick, onSelect)
}

/**
 * An episode card, width dp wide: its artwork, number and title, and the watched part when there
 * is progress; marked draws it as the chosen one. Focus runs onFocus, a key press goes to
 * onKeyDown (true when it took it), a click runs onClick and a long click onLongClick.
 */
@Composable
fun EpisodeItem(palette: AppColors, episode: EpisodeSummary, progress: PlaybackProgress?, width: Float, marked: Boolean, focusRequester: FocusRequester, onFocus: () -> Any?, onKeyDown: (Key) -> Boolean, onClick: () -> Any?, onLongClick: () -> Any?) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .width(width.dp)
            .cardInput(focusRequester, { focused = it }, onFocus, onKeyDown, onClick, onLongClick)
            .background(if (focused) palette.focus else if (marked) palette.surface else palette.card, RoundedCornerShape(10.dp))
            .padding(8.dp),
    ) {
        AppUtils.loadImage(
            url = episode.cover,
            contentDescription = episode.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
            placeholder = { AppUtils.ArtworkPlaceholder() },
        )
        if (progress != null && progress.durationMs > 0L) {
            LinearProgressIndicator(
                progress = { (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().height(3.dp),
                color = palette.accent,
            )
        }
        Text(episodeLabel(episode), color = palette.textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
    }
}

/**
 * A poster card of a film or series: its artwork and title. Focus runs onFocus; a key press goes
 * to onKey, and when that leaves it to onNumberKey with the key's code; a click runs onClick and a
 * long click onSelect.
 */
@Composable
fun renderThemedPoster(
    theme: ThemeDefinition,
    card: OnDemandCard,
    focusRequester: FocusRequester,
    onFocus: () -> Any?,
    onKey: (Key) -> Any?,
    onNumberKey: (Int) -> Any?,
    onSelect: () -> Any?,
    onClick: () -> Any?,
) {
    PosterItem(AppColors(theme.palette), card, 160f, focusRequester, onFocus, { key -> onKey(key) == true || onNumberKey(key.nativeKeyCode) == true }, onSelect, onClick)
}

/**
 * A poster card: the card's artwork and title, width dp wide. Focus runs onFocus, a key press goes
 * to onKeyDown (true when it took it), a click runs onClick and a long click onLongClick.
 */
@Composable
fun PosterItem(palette: AppColors, card: OnDemandCard, width: Float, focusRequester: FocusRequester, onFocus: () -> Any?, onKeyDown: (Key) -> Boolean, onLongClick: () -> Any?, onClick: () -> Any?) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .width(width.dp)
            .cardInput(focusRequester, { focused = it }, onFocus, onKeyDown, onClick, onLongClick)
            .background(if (focused) palette.focus else Color.Transparent, RoundedCornerShape(10.dp))
            .padding(6.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(palette.surface, RoundedCornerShape(8.dp))) {
            AppUtils.loadImage(
                url = card.imageUrl,
                contentDescription = card.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                contentScale = ContentScale.Crop,
                placeholder = { AppUtils.ArtworkPlaceholder() },
            )
        }
        Text(card.title, color = palette.textPrimary, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}

/**
 * The input of a focusable card: focusRequester takes the focus, onFocused hears each change and
 * onFocus runs on taking it; a key press goes to onKeyDown (true when it took it), a click runs
 * onClick and a long click onLongClick.
 */
private fun Modifier.cardInput(
    focusRequester: FocusRequester,
    onFocused: (Boolean) -> Unit,
    onFocus: () -> Any?,
    onKeyDown: (Key) -> Boolean,
    onClick: () -> Any?,
    onLongClick: () -> Any?,
): Modifier = focusRequester(focusRequester)
    .onFocusChanged {
        onFocused(it.isFocused)
        if (it.isFocused) onFocus()
    }
    .onKeyEvent { event -> event.type == KeyEventType.KeyDown && onKeyDown(event.key) }
    .combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() })

/**
 * A held OK runs onLongClick on its first repeat, as a long click does (this Compose has no key long
 * click); the rest of that press goes no further, nor the next OK release here if that press's
 * release went elsewhere (a menu above took it): a clickable clicks on any OK release.
 */
fun Modifier.heldOk(onLongClick: () -> Unit): Modifier = composed {
    val held = remember { booleanArrayOf(false) }
    onPreviewKeyEvent {
        val event = it.nativeKeyEvent
        if (event.keyCode != android.view.KeyEvent.KEYCODE_DPAD_CENTER && event.keyCode != android.view.KeyEvent.KEYCODE_ENTER) return@onPreviewKeyEvent false
        if (event.action == android.view.KeyEvent.ACTION_UP) return@onPreviewKeyEvent held[0].also { held[0] = false }
        if (event.repeatCount == 0) held[0] = false else if (!held[0]) { held[0] = true; onLongClick() }
        held[0]
    }
}
