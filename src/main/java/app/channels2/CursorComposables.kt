/*
 * Backs the search screen, its result rows and popup menus, and the recordings screen, along with
 * small shared pieces: labels, buttons, a full-screen player and a themed focus cursor.
 * SearchScreen debounces the query into SearchViewModel, groups programme results per channel off
 * the main thread with searchSlots, and sends its keys through SearchKeyHandler. The menu states
 * it shares with that handler are drawn by SearchMenus; openSlotMenu and openMediaMenu show how
 * such states are filled. Clicks lead to navigation helpers such as playVodResult and
 * playSeriesResult, or to channel-opening handlers. ChannelsScreen lists recordings, swaps itself
 * for a full-screen player while one plays, and opens a removal dialog for a long-pressed
 * recording.
 */
@file:JvmName("CursorComposables")
@file:OptIn(ExperimentalFoundationApi::class)

package app.channels2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.epg.jobs.BackupOperation
import app.epg.jobs.BuiltInCatalog
import app.epg.jobs.LiveSearchRowUi
import app.epg.jobs.MenuAction
import app.epg.jobs.SearchDescriptionState
import app.epg.jobs.SearchKeyHandler
import app.epg.jobs.SearchLevel
import app.epg.jobs.SearchMediaMenuEntry
import app.epg.jobs.SearchMediaMenuState
import app.epg.jobs.SearchMediaTarget
import app.epg.jobs.SearchRowBuilder
import app.epg.jobs.SearchSlotMenuEntry
import app.epg.jobs.SearchSlotMenuState
import app.epg.jobs.SlotClickHandler
import app.epg.jobs.SpeechRecognitionListener
import app.epg2.TitleFetcher
import app.epg3.DvrScheduler
import app.epg3.LongPressMenuItem
import app.live.Channel
import app.live.DvrRecording
import app.live.Program
import app.player.PlaybackSafety
import app.player.PlayerFactory
import app.player.ui.PlayerControlsOverlay
import app.player.ui.PlayerUiLambda
import app.sync.ChannelViewModel
import app.sync.DvrViewModel
import app.sync.LiveSearchItem
import app.sync.SearchResultsState
import app.sync.SearchViewModel
import app.sync.SeriesSearchItem
import app.sync.VodSearchItem
import app.theme.AppColors
import app.theme.LocalAppTheme
import app.theme.ThemeDefinition
import app.ui2.ActionLauncher
import app.ui2.MainScreenLambda
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.data.EpgDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ---- data ----

/** The channel of a search slot, by its channel id. */
suspend fun EpgDatabase.queryChannelForSlot(slot: LiveSearchItem): Channel? =
    channelDao().findByChannelId(slot.channelId)

/**
 * The programme of a search slot's channel whose id (or import key) is programId, from the guide
 * rows of the slot's EPG channel.
 */
suspend fun EpgDatabase.findProgramInSlot(slot: LiveSearchItem, programId: String): Program? {
    // The slot's tvgId selects the guide rows, so a slot without one can have no programme and
    // gives null straight away.
    val epgChannelId = slot.tvgId ?: return null
    // The result is typed loosely and cast below; anything that is not a list counts as empty, and
    // the lookup then gives null.
    val programs: Any? = programRepository().programsForChannels(listOf(epgChannelId))
    // The programme matches either by its numeric id as text or by its import key, so "42" finds
    // id 42 and "ch|1000" finds that import key; with duplicates, the first in the returned list
    // wins.
    return (programs as? List<*>).orEmpty()
        .filterIsInstance<Program>()
        .firstOrNull { it.id.toString() == programId || it.importKey == programId }
}

/**
 * Groups programme results into one row per channel: the channel's own result when there is one
 * (else the first programme of the channel), and the channel's programmes in start order.
 */
suspend fun searchSlots(programs: List<LiveSearchItem>, channels: List<LiveSearchItem>): List<LiveSearchRowUi> =
    withContext(Dispatchers.Default) {
        // associateBy keeps the last channel result for a repeated key, so duplicates of one
        // channel collapse into a single entry.
        val channelByKey = channels.associateBy { CursorUtil.channelKey(it) }
        // groupBy keeps the order in which keys first appear, so rows follow the order of the
        // programme results. A channel with a channel result but no programmes gets no row here.
        // Slots with an unknown start sort as 0, ahead of all the others.
        programs.groupBy { CursorUtil.channelKey(it) }.map { (key, slots) ->
            LiveSearchRowUi(key, channelByKey[key] ?: slots.first(), slots.sortedBy { it.startMs ?: 0L })
        }
    }

// ---- navigation ----

/** Opens the film of a search result, resuming where it was left. */
fun playVodResult(navigator: NavController, result: VodSearchItem) {
    // The route is built by concatenation, and selectId and episodeId are always 0. For example,
    // streamId 7 with a saved position of 90000 gives
    // "on_demand/vod?autoplayId=7&selectId=0&episodeId=0&resumeMs=90000"; with no saved position,
    // resumeMs is 0.
    navigator.navigate(
        "on_demand/vod?autoplayId=" + result.item.streamId + "&selectId=0&episodeId=0&resumeMs=" + (result.resumePositionMs ?: 0L)
    )
}

/** Opens the series of a search result, at the episode in progress when there is one. */
fun playSeriesResult(navigator: NavController, result: SeriesSearchItem) {
    // Missing progress becomes 0 in both parameters. For example, series 12 with nothing in
    // progress gives "series_detail/12?episodeId=0&positionMs=0".
    navigator.navigate(
        "series_detail/" + result.item.seriesId + "?episodeId=" + (result.resumeEpisodeId ?: 0) + "&positionMs=" + (result.resumePositionMs ?: 0L)
    )
}

// ---- search menus (SearchKeyHandler moves in them and runs their entries) ----

/**
 * Opens a channel's or programme slot's menu at its first level: play the channel, or add it to
 * the favourites or a custom group (runEpgAction). Any media menu closes; armed makes the menu
 * skip the select key that opened it until it is released.
 */
fun openSlotMenu(context: Context, slotMenu: MutableState<Any?>, mediaMenu: MutableState<Any?>, region: MutableState<Any?>, item: LiveSearchItem, isNowSlot: Boolean, armed: Boolean) {
    // Only two entries are built here, play and add to favourites. The menu opens with the first
    // of them selected.
    val entries = listOf(
        SearchSlotMenuEntry(MenuAction.WATCH, LongPressMenuItem(context.getString(R.string.epg_action_play_channel), null, true), null),
        SearchSlotMenuEntry(MenuAction.ADD_FAVORITE, LongPressMenuItem(context.getString(R.string.epg_action_add_favorite), null, true), null),
    )
    // The media menu is cleared first, so only one menu is set at a time; SearchMenus would
    // otherwise draw the media entries in preference to the slot entries.
    mediaMenu.value = null
    // isProgram tells the menu whether the item is a programme slot or the channel itself.
    slotMenu.value = SearchSlotMenuState(item, isNowSlot, item.isProgram, entries, 0, SearchLevel.ACTIONS)
    // The armed flag lives in region, the state the key handler reads before accepting a select
    // key.
    region.value = armed
}

/**
 * Opens a film's or series' menu: play, details, and add to or remove from My List (whichever
 * fits its favourites list). Any slot menu closes; armed as in openSlotMenu.
 */
fun openMediaMenu(context: Context, vodFavorites: MutableState<Any?>, seriesFavorites: MutableState<Any?>, mediaMenu: MutableState<Any?>, slotMenu: MutableState<Any?>, region: MutableState<Any?>, target: SearchMediaTarget, armed: Boolean) {
    // For a film the id is the stream id, otherwise the series id; it is null when the target
    // lacks the matching item, and the add label is then shown.
    val id = if (target.kind == BuiltInCatalog.MOVIE) target.vod?.item?.streamId else target.series?.item?.seriesId
    // The favourites state must hold a List, or this cast throws.
    val favorites = (if (target.kind == BuiltInCatalog.MOVIE) vodFavorites else seriesFavorites).value as List<*>
    // The label reflects the favourites at the moment the menu opens; it is not recomputed while
    // the menu stays open.
    val favoriteLabel = if (id in favorites) R.string.epg_action_remove_favorite else R.string.epg_action_add_favorite
    val entries = listOf(
        SearchMediaMenuEntry(BackupOperation.PLAY_NOW, LongPressMenuItem(context.getString(R.string.player_play), null, true)),
        SearchMediaMenuEntry(BackupOperation.SHOW_DETAILS, LongPressMenuItem("Details", null, true)),
        SearchMediaMenuEntry(BackupOperation.TOGGLE_FAVORITE, LongPressMenuItem(context.getString(favoriteLabel), null, true)),
    )
    // This mirrors openSlotMenu: the other menu closes before this one is set.
    slotMenu.value = null
    mediaMenu.value = SearchMediaMenuState(target, entries, 0)
    region.value = armed
}

// ---- search composables ----

private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * A missing time, or a start that is not positive, gives an empty string, while the end is not
 * checked. Times come out in the device's local time, for example "20:00 - 21:30".
 */
private fun timeRange(start: Long?, end: Long?): String =
    if (start == null || end == null || start <= 0L) "" else timeFormat.format(Date(start)) + " - " + timeFormat.format(Date(end))

/** One live channel result: its name and what it shows now. */
@Composable
fun LiveSearchRow(item: LiveSearchItem, onFocus: (Boolean) -> Unit, onClick: () -> Unit, onLongClick: () -> Unit) {
    // The colours come from the theme in the composition, so the row follows a theme change.
    val palette = LocalAppTheme.current.colors
    // The focus is kept locally for the highlight and is also passed on to onFocus.
    var focused by remember { mutableStateOf(false) }
    // onLongClick is handed both to heldOk and to combinedClickable's long press, so either one
    // opens the same action.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (focused) palette.focus.copy(alpha = 0.5f) else Color.Transparent, RoundedCornerShape(8.dp))
            .onFocusChanged { focused = it.isFocused; onFocus(it.isFocused) }
            .heldOk(onLongClick).combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The channel title is kept to one line and cut with an ellipsis.
        Text(item.title, color = palette.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val now = item.nowTitle
        // The second line appears only when the channel has a non-blank current title.
        if (!now.isNullOrBlank()) {
            Text(now, color = palette.textSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A channel row of the programme results: the channel (a click plays it) and its programme slots.
 * A slot click runs onSlotClick with whether the slot airs now; a long click runs onSlotMenu the
 * same way; a focused slot goes to onSlotFocus.
 */
@Composable
fun LiveSearchRow(
    row: LiveSearchRowUi,
    nowMs: Long,
    query: String,
    onPlay: (Any?) -> Any?,
    onSlotFocus: (LiveSearchItem) -> Any?,
    onSlotClick: (LiveSearchItem, Boolean) -> Any?,
    onSlotMenu: (LiveSearchItem, Boolean) -> Any?,
    onFocus: (Any?) -> Any?,
) {
    // selectedKey holds the key of the slot that currently has focus in this row and drives its
    // highlight.
    var selectedKey by remember { mutableStateOf<String?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        // The channel line's long press passes whether the channel item itself airs at nowMs.
        LiveSearchRow(
            item = row.channel,
            onFocus = { if (it) onFocus(row.channel) },
            onClick = { onPlay(row.channel) },
            onLongClick = { onSlotMenu(row.channel, CursorUtil.isAiringAt(row.channel, nowMs)) },
        )
        // The slots scroll sideways under the channel line.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 4.dp)) {
            // Items are keyed by slot key, and Compose requires these keys to be unique within the
            // row. Entries that are not LiveSearchItem are dropped.
            items(row.slots.filterIsInstance<LiveSearchItem>(), key = { it.key }) { slot ->
                val airing = CursorUtil.isAiringAt(slot, nowMs)
                // airing is worked out from the nowMs passed in, not the live clock, so a slot's
                // LIVE state only changes when the caller passes a new instant.
                SearchSlotItem(
                    item = slot,
                    nowMs = nowMs,
                    label = query,
                    isSelected = selectedKey == slot.key,
                    onFocusChange = { focused ->
                        if (focused) {
                            // Gaining focus selects this slot and reports it.
                            selectedKey = slot.key
                            onSlotFocus(slot)
                        } else if (selectedKey == slot.key) {
                            selectedKey = null
                        }
                    },
                    onClick = { onSlotClick(slot, airing) },
                    onLongClick = { onSlotMenu(slot, airing) },
                )
            }
        }
    }
}

/** A programme slot card: its time, title and a LIVE mark while it airs. */
@Composable
fun SearchSlotItem(
    item: LiveSearchItem,
    nowMs: Long,
    label: String,
    isSelected: Boolean,
    onFocusChange: (Boolean) -> Unit,
    onClick: (Boolean) -> Unit,
    onLongClick: (Boolean) -> Unit,
) {
    // Colours come from the current theme.
    val palette = LocalAppTheme.current.colors
    // The same airing value drives the LIVE mark and is passed to both click callbacks.
    val airing = CursorUtil.isAiringAt(item, nowMs)
    // The highlight follows isSelected from the parent, not this card's own focus. Selected cards
    // get a 2 dp accent border; other cards get a 0 dp transparent one.
    Column(
        modifier = Modifier
            .width(220.dp)
            .background(if (isSelected) palette.focus.copy(alpha = 0.5f) else palette.surface, RoundedCornerShape(8.dp))
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) palette.accent else Color.Transparent, RoundedCornerShape(8.dp))
            .onFocusChanged { onFocusChange(it.isFocused) }
            .heldOk { onLongClick(airing) }.combinedClickable(onClick = { onClick(airing) }, onLongClick = { onLongClick(airing) })
            .padding(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The time range is empty when a time is missing, leaving only the LIVE mark or
            // nothing.
            Text(timeRange(item.startMs, item.endMs), color = palette.textSecondary, fontSize = 12.sp)
            // The LIVE badge is drawn on the accent colour beside the time.
            if (airing) {
                Text(
                    "LIVE",
                    modifier = Modifier.padding(start = 6.dp).background(palette.accent, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                    color = palette.textPrimary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The title takes up to two lines before it is cut.
        Text(item.title, color = palette.textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Film or series results as a row of cards (one of the two lists is given). A click plays the
 * result; a long click opens its menu; focusing a card reports the focused result.
 */
@Composable
fun MediaResultsSection(
    vodResults: List<VodSearchItem>? = null,
    seriesResults: List<SeriesSearchItem>? = null,
    onPlayVod: ((VodSearchItem) -> Any?)? = null,
    onPlaySeries: ((SeriesSearchItem) -> Any?)? = null,
    onVodMenu: ((VodSearchItem) -> Any?)? = null,
    onSeriesMenu: ((SeriesSearchItem) -> Any?)? = null,
    onFocus: (Any?) -> Any?,
) {
    // When both lists are given, films come before series in the same single row.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        if (vodResults != null) {
            // These items have no key, so Compose tracks them by position.
            items(vodResults) { result ->
                MediaCard(
                    title = result.item.name,
                    detail = result.item.year,
                    onFocus = { onFocus(result) },
                    onClick = { onPlayVod?.invoke(result) },
                    onLongClick = { onVodMenu?.invoke(result) },
                )
            }
        }
        // The series follow any films in the same row.
        if (seriesResults != null) {
            items(seriesResults) { result ->
                MediaCard(
                    title = result.item.name,
                    detail = result.item.releaseDate,
                    onFocus = { onFocus(result) },
                    onClick = { onPlaySeries?.invoke(result) },
                    onLongClick = { onSeriesMenu?.invoke(result) },
                )
            }
        }
    }
}

/**
 * A result card of a fixed 180 dp width, highlighted while focused.
 */
@Composable
private fun MediaCard(title: String?, detail: String?, onFocus: () -> Unit, onClick: () -> Unit, onLongClick: () -> Unit) {
    // Colours come from the current theme.
    val palette = LocalAppTheme.current.colors
    // Only the gain of focus is reported to onFocus; losing it just clears the highlight.
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .width(180.dp)
            .background(if (focused) palette.focus.copy(alpha = 0.5f) else palette.surface, RoundedCornerShape(8.dp))
            .onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocus() }
            .heldOk(onLongClick).combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(10.dp),
    ) {
        // A null title shows as an empty line.
        Text(title.orEmpty(), color = palette.textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The detail line, a year or release date, appears only when it is not blank.
        if (!detail.isNullOrBlank()) {
            Text(detail, color = palette.textSecondary, fontSize = 12.sp)
        }
    }
}

/** The title of a result category with its count. */
@Composable
fun CategoryLabel(title: String, count: Int) {
    val palette = LocalAppTheme.current.colors
    // For example, "Movies" with 12 results shows "Movies (12)".
    Text("$title ($count)", color = palette.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 6.dp))
}

/** The header of a result category: its position and whether the search still runs. */
@Composable
fun CategoryHeader(status: Any, index: Int) {
    val palette = LocalAppTheme.current.colors
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 4.dp)) {
        // The status is compared by its text, so any value whose toString is "SEARCHING" shows the
        // spinner.
        if (status.toString() == "SEARCHING") {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp, color = palette.accent)
        }
        // The index is shown counting from one, so index 0 reads "1".
        Text((index + 1).toString(), color = palette.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(start = 6.dp))
    }
}

/** A status line of the search: searching (with a spinner), nothing found, an error. */
@Composable
fun SearchStatusMessage(text: String, showProgress: Boolean) {
    val palette = LocalAppTheme.current.colors
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The spinner comes only with showProgress.
        if (showProgress) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = palette.accent)
        }
        // The text is inset by 10 dp only when a spinner sits before it.
        Text(text, color = palette.textSecondary, fontSize = 15.sp, modifier = Modifier.padding(start = if (showProgress) 10.dp else 0.dp))
    }
}

/** A label with its icon (a drawable resource). */
@Composable
fun IconLabel(text: String, iconRes: Int) {
    val palette = LocalAppTheme.current.colors
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, with no content description, and takes the primary text colour.
        Icon(painterResource(iconRes), contentDescription = null, tint = palette.textPrimary, modifier = Modifier.size(18.dp))
        Text(text, color = palette.textPrimary, fontSize = 14.sp, modifier = Modifier.padding(start = 6.dp))
    }
}

/** A label with an on/off switch that shows the setting. */
@Composable
fun ToggleRow(label: String, enabled: Boolean) {
    val palette = LocalAppTheme.current.colors
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, color = palette.textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
        // With no onCheckedChange, the switch takes no input of its own and only mirrors enabled.
        Switch(checked = enabled, onCheckedChange = null)
    }
}

/** A text button, with an icon when one is given; a primary button is filled with the accent color. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    primary: Boolean = false,
    compact: Boolean = false,
    icon: ImageVector? = null,
) {
    val palette = LocalAppTheme.current.colors
    // The focus is tracked locally to pick the background.
    var focused by remember { mutableStateOf(false) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(
                when {
                    // Focus wins over primary, so a focused primary button shows the focus colour,
                    // not the accent.
                    focused -> palette.focus
                    primary -> palette.accent
                    else -> palette.card
                },
                RoundedCornerShape(8.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .combinedClickable(onClick = onClick)
            .padding(horizontal = if (compact) 10.dp else 16.dp, vertical = if (compact) 6.dp else 10.dp),
    ) {
        // The icon is optional; the text always follows.
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = palette.textPrimary, modifier = Modifier.size(18.dp).padding(end = 6.dp))
        }
        // Compact buttons use smaller padding and text.
        Text(text, color = palette.textPrimary, fontSize = if (compact) 13.sp else 15.sp)
    }
}

// ---- player ----

/** A player control: an icon button labelled for accessibility. */
@Composable
fun controlButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    val palette = LocalAppTheme.current.colors
    // The label is the icon's content description, so accessibility services read it.
    IconButton(onClick = onClick) {
        // The icon is tinted with the primary text colour.
        Icon(icon, contentDescription = label, tint = palette.textPrimary)
    }
}

/** Full-screen playback of a player with its title; back closes it. */
@Composable
fun VideoPlayer(player: ExoPlayer, title: String, subtitle: String, onBack: () -> Unit) {
    val palette = LocalAppTheme.current.colors
    // While this is composed, the system back runs onBack instead of its default.
    BackHandler(onBack = onBack)
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The factory attaches the player once; update attaches it again on recomposition, so a
        // different player passed in is picked up by the same view. This composable never releases
        // the player.
        AndroidView(
            factory = { context -> PlayerView(context).apply { this.player = player } },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        // The title block sits at the top left over the video.
        Column(modifier = Modifier.align(Alignment.TopStart).padding(24.dp)) {
            Text(title, color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The subtitle line is shown only when it is not blank.
            if (subtitle.isNotBlank()) {
                Text(subtitle, color = palette.textSecondary, fontSize = 14.sp)
            }
        }
    }
}

/**
 * The overlay of a programme being played from search: its title, a status line and, when asked,
 * the position within the programme.
 */
@Composable
fun PlayerOverlay(
    item: LiveSearchItem,
    positionMs: Long,
    statusText: String,
    showProgress: Boolean,
    onPrevious: (Any?) -> Any?,
    onNext: (Any?) -> Any?,
    onSeek: (Any?) -> Any?,
) {
    val palette = LocalAppTheme.current.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(palette.overlayBackground, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        // The programme title is kept to one line.
        Text(item.title, color = palette.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The status line is shown only when it is not blank.
        if (statusText.isNotBlank()) {
            Text(statusText, color = palette.textSecondary, fontSize = 13.sp)
        }
        val start = item.startMs
        val end = item.endMs
        // Both times must be known and the end must lie after the start; this also keeps the
        // division below away from a zero length.
        if (showProgress && start != null && end != null && end > start) {
            // position is on the same millisecond clock as the programme times. With start 1000,
            // end 5000 and position 3000, the bar is (3000-1000)/4000 = 0.5; a position outside
            // the programme is held to 0 or 1.
            LinearProgressIndicator(
                progress = { ((positionMs - start).toFloat() / (end - start)).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(4.dp),
                color = palette.accent,
            )
            // The text shows elapsed time against the programme's length, both measured from its
            // start.
            Text(
                CursorUtil.formatTime(positionMs - start) + " / " + CursorUtil.formatTime(end - start),
                color = palette.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}

// ---- theme ----

/** A focus cursor in the theme's focus color, filling the given modifier's bounds. */
@Composable
fun ThemedCursor(theme: ThemeDefinition, modifier: Modifier = Modifier) {
    // The palette is built from the given theme, not from the composition, so any theme can be
    // drawn.
    val palette = AppColors(theme.palette)
    Box(
        modifier = modifier
            .border(2.dp, palette.focus, RoundedCornerShape(8.dp))
            .background(palette.focus.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
    )
}

/** Preview of the themed cursor. */
@Composable
fun CursorPreview() {
    // A 160 by 90 dp box with 8 dp of padding holds the cursor.
    Box(modifier = Modifier.size(160.dp, 90.dp).padding(8.dp)) {
        // The preview uses one fixed catalogue theme.
        ThemedCursor(theme = app.theme.ThemeCatalog.classicLite, modifier = Modifier.fillMaxSize())
    }
}

// ---- search screen ----

/**
 * The search screen (route search?query=): a query field and, as the search view model finds
 * them, channel results, programme results grouped per channel, films and series. A channel or
 * a programme on air opens live TV at that channel, a later programme its menu (SlotClickHandler);
 * a film or series result opens it.
 */
@Composable
fun SearchScreen(navigator: NavHostController, viewModel: SearchViewModel, channels: ChannelViewModel, initialQuery: String) {
    val palette = LocalAppTheme.current.colors
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as StateFlow<SearchResultsState>).collectAsState()
    // rememberSaveable keeps the typed query across recreation; initialQuery is only its first
    // value.
    val queryState = rememberSaveable { mutableStateOf(initialQuery) }
    var query by queryState
    val scope = rememberCoroutineScope()
    // Voice search: the recognizer's words fill the query field (SpeechRecognitionListener).
    val context = LocalContext.current
    // listening is set by toggleVoiceSearch and by the recognition listener, and it switches the
    // voice label.
    val listening = remember { J.MutableStateRef(mutableStateOf<Any?>(false)) }
    val voiceError = remember { J.MutableStateRef(mutableStateOf<Any?>(null)) }
    // One recognizer lives for the screen's time in the composition and is destroyed when it
    // leaves.
    val recognizer = remember { SpeechRecognizer.createSpeechRecognizer(context) }
    DisposableEffect(recognizer) {
        // The listener gets the query state, so recognised words are written into the field and go
        // through the same debounce as typing.
        recognizer.setRecognitionListener(SpeechRecognitionListener(listening, context, voiceError, viewModel, J.MutableStateRef(queryState)))
        onDispose { recognizer.destroy() }
    }
    // Every change of the query restarts this effect, cancelling the pending wait. Typing "news"
    // quickly therefore runs one search, 300 ms after the last key. The initial query, even an
    // empty one, is also searched.
    LaunchedEffect(query) {
        delay(300L)
        viewModel.search(query)
    }
    // Null lists count as empty, and items of other types are dropped.
    val liveChannels = state.liveChannels.orEmpty().filterIsInstance<LiveSearchItem>()
    val programs = state.livePrograms.orEmpty().filterIsInstance<LiveSearchItem>()
    val vod = state.vod.orEmpty().filterIsInstance<VodSearchItem>()
    val series = state.series.orEmpty().filterIsInstance<SeriesSearchItem>()
    // When the programmes or channels change, the grouping runs again; the previous rows stay
    // shown until it finishes.
    val rows by produceState(initialValue = emptyList<LiveSearchRowUi>(), programs, liveChannels) {
        value = searchSlots(programs, liveChannels)
    }
    // One instant per result state, so every airing check in a set of results agrees.
    val nowMs = remember(state) { System.currentTimeMillis() }
    // The two popup menus, their message and a film's or series' details; SearchKeyHandler takes
    // the screen's keys while a menu is open.
    val mediaMenu = remember { J.MutableStateRef(mutableStateOf<Any?>(null)) }
    val slotMenu = remember { J.MutableStateRef(mutableStateOf<Any?>(null)) }
    // region holds the armed flag of the open menu, false at first.
    val region = remember { J.MutableStateRef(mutableStateOf<Any?>(false)) }
    val description = remember { J.MutableStateRef(mutableStateOf<Any?>(null)) }
    val message = remember { J.MutableStateRef(mutableStateOf<Any?>(null)) }
    // A channel, or a programme on air, opens its group's guide playing it (LoadEpgCoroutine).
    val openChannel = remember { PlayerUiLambda(scope, context, channels, navigator, channels.database, message) }
    // The My List ids are read once, when the screen first composes.
    val vodFavorites = remember { J.MutableStateRef(mutableStateOf<Any?>(app.ondemand.BrowseHelpers.getMyListIds(context))) }
    val seriesFavorites = remember { J.MutableStateRef(mutableStateOf<Any?>(app.ondemand.BrowseHelpers.getSeriesMyListIds(context))) }
    // The slot favourites start as an empty map.
    val slotFavorites = remember { J.MutableStateRef(mutableStateOf<Any?>(emptyMap<String, Boolean>())) }
    // The custom groups load once; the list is empty until they arrive.
    val customGroups = produceState(initialValue = emptyList<app.live.CustomLiveGroup>()) { value = channels.groupsOf() }
    val groups = remember(customGroups) { J.StateRef(customGroups) }
    // The scheduler is built once from the database's recording and reminder tables.
    val dvrScheduler = remember { DvrScheduler(context.applicationContext, channels.database.recordingDao(), channels.database.reminderDao()) }
    // The key handler is remembered once, so it keeps the state holders it was built with.
    val keyHandler = remember {
        SearchKeyHandler(mediaMenu, slotMenu, region, context, scope, navigator, description, vodFavorites, seriesFavorites, message, "", channels, channels.database, groups, slotFavorites, null, dvrScheduler)
    }
    // This is rebuilt when nowMs changes, so a slot menu sees the same instant as the rows.
    val openSlot = remember(nowMs) { SearchRowBuilder(nowMs, slotFavorites, context, groups, slotMenu, mediaMenu, region) }
    val slotClick = remember { SlotClickHandler(scope, context, channels, navigator, channels.database, message, slotFavorites, groups, slotMenu, mediaMenu, region) }
    // Media menus open with the armed flag set to true.
    val openMedia: (SearchMediaTarget) -> Unit = { target ->
        CursorUtil.openSearchResult(context, vodFavorites, seriesFavorites, mediaMenu, slotMenu, region, target, true)
    }
    val firstFocus = remember { FocusRequester() }
    // onPreviewKeyEvent lets the key handler see keys before the children; a true result consumes
    // the key.
    Column(modifier = Modifier.fillMaxSize().background(palette.background).onPreviewKeyEvent { keyHandler.invoke(it) as Boolean }.padding(horizontal = 48.dp, vertical = 24.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            singleLine = true,
            label = { Text("Search") },
            modifier = Modifier.fillMaxWidth(),
        )
        // While listening, the label comes from a string resource; otherwise it reads "Voice
        // search".
        Text(
            if (listening.value == true) stringResource(2131689757) else "Voice search",
            color = palette.textPrimary,
            modifier = Modifier.focusRequester(firstFocus).clickable { toggleVoiceSearch(context, recognizer, listening, voiceError) }.padding(vertical = 8.dp),
        )
        // The remote's keys start on Voice search, above the results (the field would raise the keyboard).
        LaunchedEffect(Unit) { firstFocus.requestFocus() }
        (voiceError.value as String?)?.let { SearchStatusMessage(it, false) }
        // The menus, message and details draw above the results.
        SearchMenus(mediaMenu.value as SearchMediaMenuState?, slotMenu.value as SearchSlotMenuState?, message.value as String?, description.value as? SearchDescriptionState)
        // Only one status line shows at a time. "No results." needs a finished search with all
        // four lists empty.
        val status = CursorUtil.searchStatus(state)
        when {
            status == "SEARCHING" -> SearchStatusMessage("Searching...", true)
            // A failed search without its own message falls back to "Search failed.".
            status == "FAILED" -> SearchStatusMessage(state.errorMessage ?: "Search failed.", false)
            status == "COMPLETE" && liveChannels.isEmpty() && programs.isEmpty() && vod.isEmpty() && series.isEmpty() ->
                SearchStatusMessage("No results.", false)
        }
        // The sections always come in the same order: channels, programmes, films, series.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (liveChannels.isNotEmpty()) {
                item { CategoryLabel("Channels", liveChannels.size) }
                // Channel results are keyed by their key, which must be unique in the list.
                items(liveChannels, key = { it.key }) { item ->
                    LiveSearchRow(item, onFocus = {}, onClick = { openChannel(item) }, onLongClick = { openSlot.invoke(item) })
                }
            }
            // The rows can lag the programme results briefly. The count shows programme results,
            // not channel rows.
            if (rows.isNotEmpty()) {
                item { CategoryLabel("Programs", programs.size) }
                items(rows, key = { it.key }) { row ->
                    LiveSearchRow(
                        row = row,
                        nowMs = nowMs,
                        query = query,
                        onPlay = { openChannel(row.channel) },
                        onSlotFocus = {},
                        onSlotClick = slotClick,
                        onSlotMenu = { slot, _ -> openSlot.invoke(slot) },
                        onFocus = {},
                    )
                }
            }
            if (vod.isNotEmpty()) {
                // The whole film section, label and card row, is one list item.
                item {
                    CategoryLabel("Movies", vod.size)
                    MediaResultsSection(vodResults = vod, onPlayVod = { playVodResult(navigator, it) }, onVodMenu = { openMedia(SearchMediaTarget(BuiltInCatalog.MOVIE, it, null, 4)) }, onFocus = {})
                }
            }
            if (series.isNotEmpty()) {
                // The series section is a single item like the films.
                item {
                    CategoryLabel("Series", series.size)
                    MediaResultsSection(seriesResults = series, onPlaySeries = { playSeriesResult(navigator, it) }, onSeriesMenu = { openMedia(SearchMediaTarget(BuiltInCatalog.SERIES, null, it, 2)) }, onFocus = {})
                }
            }
        }
    }
}

/** The open menu's entries (the selected one marked), the last message and a result's details. */
@Composable
private fun SearchMenus(mediaMenu: SearchMediaMenuState?, slotMenu: SearchSlotMenuState?, message: String?, description: SearchDescriptionState?) {
    val palette = LocalAppTheme.current.colors
    // When both menus are set, the media menu's entries are shown.
    val labels = mediaMenu?.entries?.map { (it as SearchMediaMenuEntry).item.title } ?: slotMenu?.entries?.map { it.item.title }
    // With no menu open the selection is -1, so no entry is marked.
    val selected = mediaMenu?.selectedIndex ?: slotMenu?.selectedIndex ?: -1
    if (labels != null) {
        Column(modifier = Modifier.background(palette.surface, RoundedCornerShape(8.dp)).padding(12.dp)) {
            // The selected entry is prefixed with "> " and set in bold.
            labels.forEachIndexed { index, label ->
                Text(if (index == selected) "> $label" else label, color = palette.textPrimary, fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
    message?.let { Text(it, color = palette.textPrimary, modifier = Modifier.padding(vertical = 4.dp)) }
    // The details show title, metadata and description on three lines.
    description?.let {
        Column(modifier = Modifier.padding(vertical = 4.dp)) {
            Text(it.title, color = palette.textPrimary, fontWeight = FontWeight.Bold)
            Text(it.metadata, color = palette.textSecondary)
            Text(it.description, color = palette.textSecondary)
        }
    }
}

/** Voice search: stops when listening; asks for the microphone first; else starts listening. */
private fun toggleVoiceSearch(context: Context, recognizer: SpeechRecognizer, listening: J.MutableStateRef<Any?>, voiceError: J.MutableStateRef<Any?>) {
    // A second press while listening stops the recognizer.
    if (listening.value == true) {
        recognizer.stopListening()
        listening.value = false
    } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        // Listening starts on the next press, once the microphone is allowed.
        ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
    } else {
        try {
            // Partial results are asked for, so the listener can fill the field while speech goes
            // on.
            recognizer.startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            )
            // listening becomes true only after the start did not throw.
            listening.value = true
        } catch (e: RuntimeException) {
            // A start that throws resets listening and shows an error from a string resource.
            listening.value = false
            voiceError.value = context.getString(2131689778)
        }
    }
}

/** The search screen with the view models of the current screen and activity. */
@Composable
fun SearchScreen(navigator: NavHostController, initialQuery: String) {
    // The screen must be composed inside MainActivity, or this cast throws.
    val activity = LocalContext.current as MainActivity
    // SearchViewModel takes the application, so the project's factory (kind 1) builds it.
    val viewModel: SearchViewModel = androidx.lifecycle.viewmodel.compose.viewModel(factory = app.sync.ViewModelFactory(activity.application, 1))
    // It uses the activity's shared channel view model, so channel state is not duplicated per
    // screen.
    SearchScreen(navigator, viewModel, activity.channelViewModel, initialQuery)
}

// ---- recordings ----

private val recordingTime = SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault())

/**
 * The recordings list: each recording's programme, channel, time and status, newest first; back
 * leaves the screen. A click plays a finished recording (PlayerUiLambda kind 0) with its controls
 * (PlayerControlsOverlay, whose close is ActionLauncher kind 3), or says why it cannot play; a long
 * press offers its removal (MainScreenLambda kind 3).
 */
@Composable
fun ChannelsScreen(navigator: NavHostController, viewModel: DvrViewModel) {
    val context = LocalContext.current
    val palette = LocalAppTheme.current.colors
    val recordings by viewModel.recordings.collectAsState()
    // One player is kept for the screen's time in the composition and released when it leaves.
    val player = remember { PlayerFactory.getOrCreatePlayer(context) }
    DisposableEffect(player) { onDispose { player.release() } }
    val safety = PlaybackSafety.instance.flow.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    val playing = remember { mutableStateOf<DvrRecording?>(null) }
    val playerShown = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<DvrRecording?>(null) }
    val scope = rememberCoroutineScope()
    val scheduler = remember { EpgDatabase.getDatabase(context).let { DvrScheduler(context, it.recordingDao(), it.reminderDao()) } }
    // play gets the safety state, message and playback states, so it can start a recording or
    // explain why it cannot.
    val play = remember { PlayerUiLambda(context, player, safety, message, playing, playerShown, 0) }
    val close = remember { ActionLauncher(player, playerShown, playing, 3) }
    val current = playing.value
    // While a recording plays, the player replaces the list entirely; the early return below also
    // leaves out the list and the dialog.
    if (playerShown.value && current != null) {
        BackHandler { close.invoke() }
        val duration = remember { J.q_2.P(0L, structuralEqualityPolicy<Any?>()) }
        val position = remember { J.q_2.P(0L, structuralEqualityPolicy<Any?>()) }
        val presses = remember { J.q_2.P(0, structuralEqualityPolicy<Any?>()) }
        // The player is polled every 500 ms; the loop restarts for a new recording and stops when
        // the player leaves the composition.
        LaunchedEffect(current) {
            while (true) {
                // ExoPlayer reports an unknown duration as a negative constant; it is held to 0.
                duration.value = player.duration.coerceAtLeast(0L)
                position.value = player.currentPosition
                delay(500)
            }
        }
        Box(Modifier.fillMaxSize()) {
            // The built-in controller is turned off, since the overlay below draws the controls.
            AndroidView(factory = { PlayerView(it).apply { this.player = player; useController = false } }, modifier = Modifier.fillMaxSize())
            @Suppress("UNCHECKED_CAST")
            val controls = PlayerControlsOverlay(
                LocalAppTheme.current.definition.palette, current.programTitle, current.channelName, duration, position, player, close, presses,
            ) as @Composable AnimatedVisibilityScope.() -> Unit
            // Visibility is fixed at true, so the controls always show at the bottom.
            AnimatedVisibility(true, Modifier.align(Alignment.BottomCenter), content = controls)
        }
        return
    }
    // With the list shown, back leaves the screen.
    BackHandler { navigator.popBackStack() }
    Column(modifier = Modifier.fillMaxSize().background(palette.background).padding(horizontal = 48.dp, vertical = 24.dp)) {
        Text("Recordings", color = palette.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        message.value?.let { Text(it, color = palette.textSecondary, fontSize = 14.sp) }
        // The empty message still shows above an empty list.
        if (recordings.isEmpty()) {
            SearchStatusMessage("No recordings yet.", false)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(top = 12.dp)) {
            // Newest first, keyed by recording id.
            items(recordings.sortedByDescending { it.startMs }, key = { it.id }) { recording ->
                var focused by remember { mutableStateOf(false) }
                // The remote's keys start on the newest recording, also when its playback closes.
                val firstFocus = remember { FocusRequester() }
                // Only the newest recording asks for focus. The effect runs each time that row
                // enters the composition, so also after playback closes; a failed request is
                // ignored.
                if (recording == recordings.maxByOrNull { it.startMs }) LaunchedEffect(firstFocus) { runCatching { firstFocus.requestFocus() } }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(firstFocus)
                        .background(if (focused) palette.focus.copy(alpha = 0.5f) else palette.surface, RoundedCornerShape(8.dp))
                        .onFocusChanged { focused = it.isFocused }
                        .heldOk { selected.value = recording }.combinedClickable(onClick = { play.invoke(recording) }, onLongClick = { selected.value = recording })
                        .padding(12.dp),
                ) {
                    // A missing title shows as an empty line.
                    Text(recording.programTitle.orEmpty(), color = palette.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // The second line is channel name, start time in local format, and the raw
                    // status text.
                    Text(
                        recording.channelName.orEmpty() + " - " + recordingTime.format(Date(recording.startMs)) + " - " + recording.status,
                        color = palette.textSecondary,
                        fontSize = 13.sp,
                    )
                    val error = recording.errorMessage
                    // The error line shows only when the recording has one.
                    if (!error.isNullOrBlank()) {
                        Text(error, color = palette.textSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
    }
    // The dialog exists only while a recording is selected.
    val chosen = selected.value ?: return
    // A finished recording goes with its file (ActionLauncher kind 4); a scheduled or running one
    // goes through the scheduler (TitleFetcher), which cancels it or says why it stays.
    val remove = D4.a_2 {
        // Status is compared as text; any value other than "scheduled" or "recording" takes the
        // file removal path.
        if (chosen.status == "scheduled" || chosen.status == "recording") {
            // The selection is cleared first, closing the dialog while the scheduler works.
            selected.value = null
            scope.launch { TitleFetcher(scheduler, chosen, message).run() }
        } else {
            ActionLauncher(viewModel, chosen, selected, 4).invoke()
            Unit
        }
    }
    // Dismissing the dialog only clears the selection.
    Dialog(onDismissRequest = { selected.value = null }) {
        // The dialog content gets the chosen recording, a callback that clears the selection, and
        // the removal callback.
        MainScreenLambda(chosen, D4.a_2 { selected.value = null }, remove, 3).a0(currentComposer, 0)
    }
}

/** The number of channel order overrides one source keeps under a group name. */
suspend fun sourceOverrideCount(repository: app.live.CustomLiveGroupDao, groupName: String, sourceId: String): Int =
    (repository.getOrderOverrides(sourceId, groupName) as List<*>).size
