package app.ondemand

import android.app.Application
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.channels2.heldOk
import app.epg3.LongPressTracker
import app.live.ContentType
import app.player.PlaybackSafety
import app.player.PlaybackSafetyState
import app.player.PlayerFactory
import app.sync.GuideViewModel
import app.sync.ViewModelFactory
import app.sync.launchVodProgressSave
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The on_demand/{contentType} screen: one rail of posters per group (Continue, History and My List first),
 * a detail panel for the focused card, and OK on a card plays a film (at its stored position) or
 * opens a series' detail. autoplayId > 0 plays that film at once, at resumeMs when given (a series
 * opens its detail at episodeId and resumeMs); selectId > 0 selects that card (a series opens its
 * episodes at episodeId without playing, as a restored SERIES_EPISODES session asks). A long
 * press opens the card's action menu (BrowseHelpers.buildActionMenu): play, resume, add to My List
 * or a custom group, remove from Continue/History, the rails' title order and refresh; each
 * choice is stored where the rails read it back.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnDemandBrowseScreen(navController: NavHostController, contentType: ContentType, autoplayId: Int, selectId: Int, episodeId: Int, resumeMs: Long) {
    val context = LocalContext.current
    val viewModel: GuideViewModel = viewModel(factory = ViewModelFactory(context.applicationContext as Application, 5))
    val tabs by viewModel.channels.collectAsState()
    val railsState = remember(contentType) { mutableStateOf<List<ContentRow>>(emptyList()) }
    var rails by railsState
    val focusedState = remember { mutableStateOf<OnDemandCard?>(null) }
    var focused by focusedState
    val playingState = remember { mutableStateOf<OnDemandCard?>(null) }
    var playing by playingState
    val player = remember { PlayerFactory.getOrCreatePlayer(context) }
    val scope = rememberCoroutineScope()
    val sortOption = remember { mutableStateOf(BrowseHelpers.loadRailSortMode(context)) }
    val reloadState = remember { mutableIntStateOf(0) }
    var reload by reloadState
    val menuState = remember { mutableStateOf<ActionMenuState?>(null) }
    var menu by menuState
    // Set while the OK that opened the menu is still held (KeyNavigationHandler2 lets its repeats and release pass).
    val menuHeld = remember { mutableStateOf(false) }
    val organizer = remember { VodOrganizerStorage(context) }
    val film = contentType == ContentType.VOD
    var autoplayed by rememberSaveable { mutableStateOf(false) }
    // Where the focus stood (rail title and index, place in the rail, card key), kept for the way back.
    val focusRail = rememberSaveable { mutableStateOf<String?>(null) }
    val focusRailIndex = rememberSaveable { mutableIntStateOf(0) }
    val focusPosition = rememberSaveable { mutableIntStateOf(0) }
    val focusKey = rememberSaveable { mutableStateOf<String?>(null) }
    // The VPN check (PlaybackSafety): while it blocks no film starts, the one playing stops
    // (PlayerSyncEffect) and the rails show its message.
    val safety = PlaybackSafety.stateFlow().collectAsState()
    LaunchedEffect(safety.value) { PlayerSyncEffect(player, viewModel, safety, playingState, mutableIntStateOf(0), mutableStateOf(false), mutableStateOf(null), null).invokeSuspend(Unit) }
    // The phone remote's status shows the film while it plays (MoviesAnalyticsLogger) and where it stands.
    LaunchedEffect(playing) {
        (MoviesAnalyticsLogger(J.q_2.Q(playing), J.q_2.Q(playing != null), J.q_2.Q(player.playWhenReady), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        if (playing != null) runPlaybackProgressUpdater(player, mutableStateOf(true), mutableStateOf(0L), mutableStateOf(0L))
    }
    // A seek from the phone remote (PlaybackEventBus) moves the film that plays: ResumePlaybackAction's kind 0
    // seeks while its card state holds a film (playing, set by open and cleared when the film stops).
    LaunchedEffect(player) { PlaybackEventBus.events.collect(ResumePlaybackAction(player, mutableStateOf(true), playingState, mutableStateOf(0L), mutableStateOf(false), mutableStateOf(null), mutableIntStateOf(0), 0)) }
    // RefreshStateJob loads the My List rail of the collection (films or series) that its first state holds.
    val collection = remember(contentType) { mutableStateOf(contentType) }
    val favorites = remember(contentType) { mutableStateOf<List<*>>(emptyList<OnDemandCard>()) }

    fun stop(card: OnDemandCard) {
        // Continue Watching is read again once the position is saved.
        val saving = viewModel.launchVodProgressSave(card, player.duration.coerceAtLeast(0L), player.currentPosition.coerceAtLeast(0L), false)
        player.stop()
        playing = null
        scope.launch { saving.join(); reload++ }
    }

    fun open(card: OnDemandCard, positionMs: Long?) {
        if (contentType == ContentType.SERIES) {
            navController.navigate("series_detail/" + card.contentId + "?episodeId=" + (card.resumeEpisodeId ?: 0) + "&positionMs=" + (card.resumePositionMs ?: 0L))
            return
        }
        scope.launch {
            val startMs = positionMs ?: loadVodResumePositionMs(context, card) ?: card.resumePositionMs ?: 0L
            val url = card.playbackUrl ?: return@launch
            if (safety.value.isBlocking) return@launch
            playing = card
            PlayerFactory.loadSource(player, url)
            player.prepare()
            if (startMs > 0L) player.seekTo(startMs)
            player.playWhenReady = true
        }
    }

    fun toggleMyList(card: OnDemandCard) {
        if (film) EpgUtils.toggleId(context, BrowseHelpers.getMyListIds(context), card.contentId)
        else BrowseHelpers.toggleSeriesFavorite(context, BrowseHelpers.getSeriesMyListIds(context), card.contentId)
        reload++
    }
    fun toggleGroup(id: String, card: OnDemandCard) = PosterClickHandler({ reload++ }, context, if (film) 0 else 1).invoke(id, card)
    fun hide(collection: GroupKind, card: OnDemandCard) {
        // HideItemAction stores the id where the rails read it back on reload (films or series keys).
        fun ids(key: String) = mutableStateOf<List<*>>(BrowseHelpers.loadStoredIds(context, (if (film) "" else "series_") + key))
        val row = rails.firstOrNull { it.first == (if (collection == GroupKind.HISTORY) viewModel.historyTab else viewModel.continueTab).name }?.second.orEmpty()
        HideItemAction(context, mutableStateOf<List<*>>(row), ids("hidden_continue_ids"), ids("hidden_history_ids"), ids("my_list_ids"), if (film) 0 else 1).invoke(collection, card)
        reload++
    }
    fun inMyList(card: OnDemandCard) = (if (film) BrowseHelpers.getMyListIds(context) else BrowseHelpers.getSeriesMyListIds(context)).contains(card.contentId)
    fun openMenu(card: OnDemandCard, group: GroupKind?) {
        menu = BrowseHelpers.buildActionMenu(card, sortOption.value, inMyList(card), (card.resumePositionMs ?: 0L) > 0L, group, organizer.loadData(contentType).customGroups, null, true)
    }

    LaunchedEffect(contentType) { viewModel.loadGroups(contentType, 0) }
    // A film that takes the focus has its plot, year and length fetched from the provider (WatchStatusUpdater; once, unless none came),
    // stored on its row and shown on its cards and the detail panel.
    val detailsAsked = remember(contentType) { mutableSetOf<Int>() }
    LaunchedEffect(focused) { focused?.takeIf { film && detailsAsked.add(it.contentId) }?.let { scope.launch { WatchStatusUpdater(detailsAsked, it, context, railsState, focusedState, playingState, mutableStateOf(null))() } } }
    LaunchedEffect(tabs, reload, sortOption.value) {
        // Continue and History drop the cards hidden from them; the groups follow the stored rail order.
        val hiddenContinue = BrowseHelpers.loadStoredIds(context, if (film) "hidden_continue_ids" else "series_hidden_continue_ids")
        val hiddenHistory = BrowseHelpers.loadStoredIds(context, if (film) "hidden_history_ids" else "series_hidden_history_ids")
        val order = sortOption.value
        val loaded = tabs.map { tab ->
            val cards = viewModel.buildRows(contentType, tab.id)
            tab.name to when (tab.id) {
                viewModel.continueTab.id -> cards.filter { it.contentId !in hiddenContinue }
                viewModel.historyTab.id -> cards.filter { it.contentId !in hiddenHistory }
                else -> cards.buildSorted(order)
            }
        }
        // The user's custom groups follow Continue and History, holding their cards from the groups.
        val all = loaded.drop(2).flatMap { it.second }.distinctBy { it.contentId }
        val custom = organizer.loadData(contentType).customGroups.map { group ->
            group as VodCustomGroup
            group.groupName to all.filter { it.contentId in group.contentIds }
        }
        RefreshStateJob(context, collection, collection, collection, collection, favorites)
        @Suppress("UNCHECKED_CAST")
        val myList = "My List" to favorites.value as List<OnDemandCard>
        rails = (loaded.take(2) + myList + custom + loaded.drop(2)).filter { it.second.isNotEmpty() }
        if (selectId > 0 && focused == null) rails.firstOrNull { rail -> rail.second.any { it.contentId == selectId } }?.let { rail ->
            focused = rail.second.first { it.contentId == selectId }
            focusRail.value = rail.first
            focusKey.value = focused?.key
        }
        // Autoplay waits for the rails that hold the film; a series opens its detail at once.
        if (autoplayId > 0 && !autoplayed && contentType == ContentType.SERIES) {
            autoplayed = true
            navController.navigate("series_detail/" + autoplayId + "?episodeId=" + episodeId + "&positionMs=" + resumeMs)
        } else if (autoplayId > 0 && !autoplayed) {
            rails.flatMap { it.second }.firstOrNull { it.contentId == autoplayId }
                ?.let { autoplayed = true; open(it, resumeMs.takeIf { ms -> ms > 0L }) }
        } else if (selectId > 0 && !autoplayed && contentType == ContentType.SERIES) {
            autoplayed = true
            navController.navigate("series_detail/" + selectId + "?episodeId=" + episodeId + "&positionMs=-1")
        }
    }
    // The film player's effect as PlayerEffectLambda kind 0 builds it: its PlayerListener stores
    // a film played to its end as watched and closes the player (the rails read again); PlaybackDisposer stores
    // where a film left part way stood and releases the player.
    DisposableEffect(player) {
        val listener = PlayerListener(player, viewModel, playingState, reloadState, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableIntStateOf(0))
        player.addListener(listener)
        PlaybackDisposer(player, viewModel, listener, playingState)
    }

    val current = playing
    if (current != null) {
        BackHandler { stop(current) }
        AndroidView(factory = { PlayerView(it).apply { this.player = player; descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS } }, modifier = Modifier.fillMaxSize().playbackKeys(player, safety, 0))
        return
    }
    fun choose(state: ActionMenuState, item: OnDemandActionMenuItem) {
        val card = state.card
        menu = null
        when (item.action) {
            MenuAction.Details -> focused = card
            MenuAction.Play -> open(card, 0L)
            MenuAction.Resume -> open(card, null)
            MenuAction.AddTo -> menu = ActionMenuState(
                card,
                listOf(OnDemandActionMenuItem(MenuAction.ToggleMyList, "My List", null, true, null, 28)) +
                    organizer.loadData(contentType).customGroups.map { group ->
                        group as VodCustomGroup
                        OnDemandActionMenuItem(MenuAction.ToggleCustomGroup, group.groupName, null, true, group.groupId, 12)
                    },
                0, MenuLevel.ADD_TO, state.collection, null,
            )
            MenuAction.ToggleMyList -> toggleMyList(card)
            MenuAction.ToggleCustomGroup -> item.customGroupId?.let { toggleGroup(it, card) }
            MenuAction.RemoveFromRow -> state.collection?.let { hide(it, card) }
            MenuAction.TitleOrder -> menu = ActionMenuState(
                card,
                SortOption.values().map { OnDemandActionMenuItem(MenuAction.valueOf("Sort" + it.name), it.label, if (it == sortOption.value) "Active" else null, true, null, 24) },
                sortOption.value.ordinal, MenuLevel.TITLE_ORDER, state.collection, null,
            )
            MenuAction.SortProvider, MenuAction.SortAlphabetical, MenuAction.SortRating, MenuAction.SortNewest -> {
                BrowseHelpers.saveRailSortMode(context, sortOption, SortOption.valueOf(item.action.name.removePrefix("Sort")))
                reload++
            }
            MenuAction.Refresh -> viewModel.refresh(contentType, 0)
        }
    }

    val shown = menu
    if (shown != null) {
        BackHandler { menu = null }
        // The remote's keys go to the menu handler: Up/Down select, OK runs the selected entry, Back steps back.
        val menuKeys = KeyNavigationHandler2(
            J.q_2.Q(false), J.q_2.Q(null), J.q_2.Q(false), { _, _, _ -> Unit }, J.q_2.Q(emptyList<Any>()), J.q_2.Q(null), J.q_2.Q(null), J.MutableStateRef(menuState),
            J.MutableStateRef(menuHeld), { open(it as OnDemandCard, 0L) }, { open(it as OnDemandCard, null) }, { toggleMyList(it as OnDemandCard) },
            organizer.loadData(contentType).customGroups, { inMyList(it as OnDemandCard) }, { viewModel.refresh(contentType, 0) }, J.MutableStateRef(focusedState),
            { id, card -> toggleGroup(id as String, card as OnDemandCard) }, { group, card -> hide(group as GroupKind, card as OnDemandCard) }, J.q_2.Q(false), J.MutableStateRef(sortOption), context, true,
        )
        val menuFocus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { menuFocus.requestFocus() } }
        Column(Modifier.fillMaxSize().padding(16.dp).onPreviewKeyEvent { menuKeys.j(it) as Boolean }.focusRequester(menuFocus).focusable()) {
            Text(shown.card.title)
            shown.items.forEachIndexed { index, entry ->
                entry as OnDemandActionMenuItem
                Card(onClick = { choose(shown, entry) }, modifier = Modifier.padding(vertical = 4.dp).border(2.dp, if (index == shown.selectedIndex) Color.White else Color.Transparent)) {
                    Text(entry.title + (entry.subtitle?.let { "  ($it)" } ?: ""), Modifier.padding(8.dp))
                }
            }
        }
        return
    }
    // Whenever the rails show (again), the card that had the focus takes it back: EpisodeSelector
    // finds its rail and place, scrolls there and queues the focus for that card.
    val railList = rememberLazyListState()
    val queuedFocus = remember { mutableStateOf<OnDemandQueuedGridFocus?>(null) }
    LaunchedEffect(rails) {
        EpisodeSelector(rails.sumOf { it.second.size }, rails, railList, focusRail, focusRailIndex, focusPosition, focusKey, queuedFocus)()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        safety.value.blockMessage?.let { Text(it) }
        DetailPanel(focused)
        LazyColumn(state = railList) {
            itemsIndexed(rails, key = { _, it -> it.first }) { railIndex, (title, cards) ->
                Text(title, Modifier.padding(vertical = 8.dp))
                val group = when (title) {
                    viewModel.continueTab.name -> GroupKind.CONTINUE_WATCHING
                    viewModel.historyTab.name -> GroupKind.HISTORY
                    "My List" -> GroupKind.MY_LIST
                    else -> null
                }
                LazyRow(state = rememberLazyListState(if (railIndex == focusRailIndex.intValue) focusPosition.intValue else 0)) {
                    itemsIndexed(cards, key = { _, it -> it.key }) { position, card ->
                        val requester = remember { FocusRequester() }
                        LaunchedEffect(queuedFocus.value) {
                            val queued = queuedFocus.value
                            if (queued != null && queued.sectionIndex == railIndex && queued.itemId == card.key) {
                                runCatching { requester.requestFocus() }
                                queuedFocus.value = null
                            }
                        }
                        Card(
                            modifier = Modifier.width(160.dp).padding(end = 8.dp)
                                .focusRequester(requester)
                                .onFocusChanged {
                                    if (it.isFocused) {
                                        focused = card
                                        focusRail.value = title
                                        focusRailIndex.intValue = railIndex
                                        focusPosition.intValue = position
                                        focusKey.value = card.key
                                    }
                                }
                                // A held OK opens the card's menu as the long click does (the shared heldOk).
                                .heldOk { menuHeld.value = true; openMenu(card, group) }
                                .combinedClickable(onClick = { open(card, null) }, onLongClick = { openMenu(card, group) }),
                        ) {
                            Text(card.title, Modifier.padding(8.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The player screen's keys (PlaybackKeyHandler, whose variant picks its seek helpers, with the
 * states it takes): fast-forward and rewind jump, the seek keys move on release, play/pause and a
 * short OK toggle play (PlayPauseLambda), a held OK opens the track menu that OK steps through
 * (CaptionSizeUpdater). While that menu is open, Back steps it back (PlaybackToggleHandler mode 0;
 * its other states serve a stop step that the screen's own Back keeps). The screen takes the focus,
 * so the keys reach it whatever held it before.
 */
@Composable
internal fun Modifier.playbackKeys(player: ExoPlayer, safety: State<PlaybackSafetyState>, variant: Int): Modifier {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val safe = remember { mutableStateOf(safety.value) }.apply { value = safety.value }
    val keys = remember(player) {
        val menu = J.q_2.Q(null)
        val shown = J.q_2.Q(false)
        val text = J.q_2.Q(null)
        val count = J.q_2.N(0)
        PlaybackKeyHandler(
            LongPressTracker(), CaptionSizeUpdater(context, player, menu, shown, text, count, variant), scope,
            PlayPauseLambda(player, safe, text, shown, text, count, variant), menu, mutableStateOf<Job?>(null), player, shown,
            mutableStateOf<Long?>(null), mutableStateOf(0L), count, mutableStateOf<Any?>(null), variant,
        )
    }
    BackHandler(keys.seekState.value != null) { PlaybackToggleHandler(player, keys.seekState, null, null, null, null, null, null, null, null, null).invoke() }
    val focus = remember { FocusRequester() }
    LaunchedEffect(focus) { runCatching { focus.requestFocus() } }
    return focusRequester(focus).onPreviewKeyEvent { keys.invoke(it) as Boolean }.focusable()
}

/** The focused card's title, subtitle and description. */
@Composable
internal fun DetailPanel(card: OnDemandCard?) {
    if (card == null) return
    Column(Modifier.padding(bottom = 8.dp)) {
        Text(card.title)
        card.subtitle?.let { Text(it) }
        card.description?.let { Text(it) }
    }
}
