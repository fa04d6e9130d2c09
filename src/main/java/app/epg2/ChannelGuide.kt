@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import android.content.Context
import android.view.KeyEvent as AndroidKeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelTimeline
import app.epg3.ActionType
import app.epg3.DvrScheduler
import app.epg3.GroupVisibilityMenuItem
import app.epg3.GroupVisibilityMenuState
import app.epg3.EpgProgramActionItem
import app.epg3.EpgProgramActionMenuState
import app.epg3.WeeklyAutoRecordOffer
import app.live.Channel
import app.m3u.ChannelGroupStore
import app.live.RecentLiveChannels
import app.live.TimedProgram
import app.player.PlaybackEventListener
import app.player.PlaybackSafety
import app.player.PlayerFactory
import app.settings.allThemes
import app.settings.freeThemes
import app.sync.ChannelViewModel
import app.sync.addToCustomGroup
import app.sync.extendGuideWindow
import app.sync.groupChannels
import app.sync.loadGuideRows
import app.sync.loadHiddenChannelKeys
import app.sync.saveGroupOrder
import app.sync.toggleChannelVisibility
import app.sync.toggleFavorite
import app.theme.AnalyticsContext
import app.timezone.CatchupEntry
import app.timezone.CatchupUrls
import app.timezone.TimeZoneResolver
import epg.rememberEpgTextSize
import epg.navigation.NavigationState
import epg.navigation.ProgramLookup
import epg.navigation.ScreenMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The guide window starts this long before the current time... */
private const val GUIDE_BEFORE_MS = 2 * 60 * 60 * 1000L

/** ...and ends this long after it. */
private const val GUIDE_AFTER_MS = 6 * 60 * 60 * 1000L

private const val HALF_HOUR_MS = 30 * 60 * 1000L

/**
 * The guide of the route epg/{groupTitle}: the group's channels, one row each with its programmes,
 * and above them the focused programme. Left and right move the focus along a row, up and down
 * between rows. OK on the programme airing now tunes the channel; on an ended programme of a
 * catch-up channel it plays the catch-up URL built for that programme; a long OK opens the
 * programme's action menu (record, future record, reminder...), whose chosen item runs through
 * runMenuAction (Play channel, the favourite toggle and the items that open other screens run
 * here; the menu key opens it too, through EpgStateHandler). Left at a row's first programme opens
 * the groups view, where OK picks a group and a long OK opens group edit mode with the visibility
 * menu (LongPressGroupHandler). A blank title shows the selected group, or every channel
 * on the home group. The guide keeps its states in a ViewState and takes its scheduler, focus and
 * list position from the screen's EpgScreenState.
 */
@Composable
fun ChannelGuide(viewModel: ChannelViewModel, groupTitle: String) {
    val context = LocalContext.current
    // The guide screen's DAOs and helpers: its scheduler over the recordings and reminders tables,
    // the guide's focus and the list position.
    val screen = remember { EpgScreenState(context) }
    val scheduler = screen.repository
    val focusRequester = screen.focusController
    val listState = screen.scrollPosition
    // The guide's states: the window starts from the time the guide opened (createdAt), half-hour aligned.
    val view = remember {
        ViewState().apply {
            startTime.longValue = createdAt.longValue - createdAt.longValue % HALF_HOUR_MS - GUIDE_BEFORE_MS
            selectedItem.holding<NavigationState>().value = NavigationState(ScreenMode.GRID, 0, 0, createdAt.longValue)
        }
    }
    val scope = rememberCoroutineScope()
    val windowStartMs = view.startTime.longValue
    val windowEndMs = windowStartMs + GUIDE_BEFORE_MS + GUIDE_AFTER_MS
    // The groups view (the side panel's GROUPS state, opened by Left at a row's first programme):
    // the listed groups, the focused one, the group picked there, the group edit mode and the
    // visibility menu that a long OK opens in it (LongPressGroupHandler).
    val panel = remember { mutableStateOf(PlayerState.CLOSED) }
    val groupIndex = remember { mutableStateOf<Any?>(0) }
    // The picked group and the focused row are saved, so both stay while another screen (the settings) stands over the guide.
    val pickedGroup = rememberSaveable { mutableStateOf<String?>(null) }
    val groupMenu = remember { J.q_2.Q(null) }
    val editMode = remember { mutableStateOf(false) }
    val noChannel = remember { mutableStateOf<Channel?>(null) }
    val groupStore = remember { ChannelGroupStore(context) }
    val groupPress = remember { mutableStateOf<Job?>(null) }
    val allGroups by viewModel.groups.collectAsState()
    val hidden = remember(groupMenu.value, allGroups) { groupStore.hiddenLocations() }
    val listedGroups = allGroups.map { it.name }.filter { ChannelGroupStore.groupKey(it) !in hidden }
    // The route gives "" for __home__, which shows the selected group (__settings__ draws the settings panel).
    val group = pickedGroup.value ?: if (groupTitle.isBlank()) viewModel.selectedGroup.value.orEmpty() else groupTitle
    var rows by view.sortMode.holding<List<ChannelTimeline>>()
    val savedRow = rememberSaveable(group) { mutableIntStateOf(0) }
    val navigation = view.selectedItem.holding<NavigationState>()
    val statusMessage = view.subtitle.holding<String?>()
    val longPressHandled = view.isPressed.holding<Boolean>()
    val menu = view.overlay.holding<EpgProgramActionMenuState?>()
    val menuFocus = remember { FocusRequester() }
    // The weekly auto-record offer a recording action leaves, asked as Yes/No under the header.
    val weeklyPrompt = view.pendingAction.holding<WeeklyAutoRecordPrompt?>()
    val promptFocus = remember { FocusRequester() }
    val player = view.source.holding<ExoPlayer?>()
    // The tuned channel's listener on the player (PlaybackEventListener with the channel): a stream that fails shows "Unable to load <channel>".
    val streamListener = remember { mutableStateOf<PlaybackEventListener?>(null) }
    val dvrSetup = remember { mutableStateOf(false) }
    val themeChoice = remember { mutableStateOf(false) }
    // Channel Show / Hide: the shown group's channels, hidden ones included, each shown or hidden by OK.
    val channelMenu = remember { mutableStateOf<ChannelVisibilityMenuState?>(null) }
    val visibilityRevision by viewModel._visibilityRevision.collectAsState()
    val newGroupName = remember { J.q_2.Q(null) }
    val groupListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // The groups view keeps its focused group on screen, centred (ChannelListScrollAdjuster).
    LaunchedEffect(panel.value, groupIndex.value) {
        if (panel.value == PlayerState.GROUPS) ChannelListScrollAdjuster(listedGroups.indices.toList(), groupIndex.value as Int, groupListState, view.lastUpdate).adjust(this)
    }

    LaunchedEffect(group, hidden, visibilityRevision) {
        rows = viewModel.loadGuideRows(group, windowStartMs, windowEndMs)
        navigation.value = NavigationState(if (panel.value == PlayerState.GROUPS) ScreenMode.FILTER_ROW else ScreenMode.GRID, 0, savedRow.intValue.coerceIn(0, (rows.size - 1).coerceAtLeast(0)), System.currentTimeMillis())
    }
    DisposableEffect(Unit) {
        onDispose { player.value?.release() }
    }
    // Settings -> Playback's Preview sound (read by EpgScreenState): the guide's player is heard only while it is on.
    LaunchedEffect(player.value) {
        player.value?.let { (app.player.RegisterPlayerContinuation(it, screen.previewAudioState.value as Boolean, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
    }
    // The VPN check (PlaybackSafety): while it blocks, the channel stops and its message shows.
    val safety by PlaybackSafety.stateFlow().collectAsState()
    LaunchedEffect(safety) { safety.blockMessage?.let { statusMessage.value = it; player.value?.let(PlaybackSafety::releasePlayer) } }
    // A created custom group (groupsRevision) joins the list.
    val groupsRevision by viewModel.groupsRevision.collectAsState()
    val nameFocus = remember { FocusRequester() }
    // The name line's open flag: the create handler clears it once the group is made.
    val nameOpen = remember { J.q_2.Q(true) }
    LaunchedEffect(nameOpen.value) {
        if (nameOpen.value == false) { newGroupName.value = null; nameOpen.value = true }
    }
    LaunchedEffect(panel.value, groupsRevision) {
        if (panel.value == PlayerState.GROUPS) viewModel.reloadGroups()
        else if (navigation.value.focusZone == ScreenMode.FILTER_ROW) navigation.value = NavigationState.copy(navigation.value, ScreenMode.GRID, 0, 0, 0L, 14)
    }
    // The open menu (then the weekly prompt) takes the focus; the guide takes it back when they close.
    val naming = newGroupName.value != null
    LaunchedEffect(menu.value, weeklyPrompt.value, dvrSetup.value, naming) {
        if (!dvrSetup.value && !naming) (if (menu.value != null) menuFocus else if (weeklyPrompt.value != null) promptFocus else focusRequester).requestFocus()
    }
    BackHandler(enabled = menu.value != null || weeklyPrompt.value != null) { menu.value = null; weeklyPrompt.value = null }
    // In group edit mode Up and Down move the focused group: the new order of every group is stored.
    val moveGroup = { from: Int, to: Int ->
        val names = allGroups.map { it.name }.toMutableList()
        val a = names.indexOf(listedGroups[from])
        val b = names.indexOf(listedGroups[to])
        names[a] = listedGroups[to]
        names[b] = listedGroups[from]
        scope.launch { viewModel.saveGroupOrder({ statusMessage.value = it }, names.map { viewModel.baseUrl() to it }) }
        Unit
    }
    val menuItems = allGroups.map { GroupVisibilityMenuItem(it.name, ChannelGroupStore.groupKey(it.name), ChannelGroupStore.groupKey(it.name) !in hidden) }
    // The menu key (EpgStateHandler), while nothing else is open: on the grid it opens the focused
    // programme's menu, in the groups view the visibility menu over every group.
    val none = { J.q_2.Q(null) }
    val menuKey = EpgStateHandler(
        none(), none(), none(), none(), none(), groupMenu, none(), J.MutableStateRef(menu), none(), false, none(), none(), player.value,
        none(), J.MutableStateRef(navigation), rows.map { it.channel }, menuItems, none(), J.q_2.Q(""), hidden, rows, true, null, 0, scope,
        none(), J.q_2.O(0L), J.q_2.O(0L), none(), emptyMap<Any, Any>(), none(), context, viewModel, null, true, null, none(), none(), none(),
    )
    // The phone's menu key (RemoteActions.menuRequests) answers as the TV's does, not while the name line or the channel menu takes the keys.
    val phoneMenuKey = rememberUpdatedState(menuKey)
    LaunchedEffect(Unit) { app.remote.RemoteActions.menuRequests.collect { if (newGroupName.value == null && channelMenu.value == null) phoneMenuKey.value.invoke() } }
    // OK on a row of the visibility menu applies it (ScreenEffectLambda kind 0); its footer row
    // opens the new group's name line.
    val applyGroupRow = { row: Int ->
        (groupMenu.value as GroupVisibilityMenuState?)?.let {
            if (it.footerLabel != null && row == it.countWithBulkToggle()) {
                groupMenu.value = null
                newGroupName.value = ""
            } else {
                ScreenEffectLambda(J.q_2.Q(null), J.q_2.Q(null), groupMenu, groupStore, it, menuItems, listedGroups, viewModel).j(row)
            }
        }
    }
    // Create (or Enter) on the name line checks the name and creates the custom group (GroupCreateAction):
    // its message shows in the header, and the line closes once the group is made.
    val createGroup = {
        GroupCreateAction(
            viewModel, newGroupName, J.MutableStateRef(statusMessage), nameOpen, scope, J.q_2.N(0), J.q_2.N(0), groupStore,
            J.q_2.Q(emptyList<Any>()), J.q_2.Q(emptyList<Any>()), J.q_2.Q(false), J.q_2.Q(emptySet<Any>()), J.q_2.N(0), none(), J.q_2.N(0),
            none(), none(), none(), none(),
        ).o()
    }
    val toggleChannel = { row: Int ->
        channelMenu.value?.let { state ->
            val channel = state.channels[row] as Channel
            scope.launch {
                viewModel.toggleChannelVisibility({ statusMessage.value = it }, viewModel.keyOf(channel) in state.hiddenKeys, channel)
                // The menu shows the new mark on the toggled row, or where the keys have moved the selection
                // meanwhile, unless Back closed it.
                val hiddenKeys = LinkedHashSet(viewModel.loadHiddenChannelKeys())
                channelMenu.value?.let { channelMenu.value = ChannelVisibilityMenuState.copy(it, null, hiddenKeys, if (it.selectedIndex == state.selectedIndex) row else it.selectedIndex, 2) }
            }
        }
    }
    // A selection handed to the guide (a remote tune, the restored last channel) is tuned by
    // tuneChannelCoroutine once its row is loaded.
    val pendingTune by viewModel.pendingTune.collectAsState()
    // Only the guide on screen tunes it: a guide that a route change with the selection is leaving
    // (a reminder's Watch) leaves it to the guide it opens; so does a guide (the full one too) given a
    // selection for another group, whose guide the phone's tune opens after it.
    val lifecycle by androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val selectionGroup = (pendingTune as? app.remote.ChannelSelection)?.groupName?.trim()
    LaunchedEffect(pendingTune, rows, lifecycle) {
        if (!lifecycle.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) return@LaunchedEffect
        if (selectionGroup != null && selectionGroup != "__home__" && selectionGroup != groupTitle) return@LaunchedEffect
        (PlaybackSafety.flow.value.blockMessage ?: tunePendingSelection(rows, viewModel, navigation, player, context, group, scope, statusMessage, streamListener))?.let { statusMessage.value = it }
    }
    LaunchedEffect(navigation.value.selectedRowIndex) {
        if (rows.isNotEmpty()) listState.animateScrollToItem(navigation.value.selectedRowIndex.also { savedRow.intValue = it })
    }

    val nav = navigation.value
    // The stored EPG text size (1 to 7; 3 draws the sizes as written) scales the rows' text a tenth a step.
    val textScale = 0.7f + 0.1f * rememberEpgTextSize()
    val focusedRow = rows.getOrNull(nav.selectedRowIndex)
    val focused = focusedRow?.let { ProgramLookup.findNearest(nav.anchorTimeMs, it.programs) }
    // The remote's status shows the focused channel, its programme and the ones after it.
    val groupLabel = rememberUpdatedState<String?>(group)
    LaunchedEffect(focusedRow, focused) {
        @Suppress("UNCHECKED_CAST")
        (LoadGuideSlot(focusedRow, false, focused?.index, focused?.program, false, J.StateRef(groupLabel), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF101418))
            .onPreviewKeyEvent { event ->
                val code = event.key.nativeKeyCode
                val isOk = code == AndroidKeyEvent.KEYCODE_DPAD_CENTER || code == AndroidKeyEvent.KEYCODE_ENTER
                val program = focused?.program
                // The name line takes the keys; Back closes it, Enter creates the group.
                if (newGroupName.value != null) {
                    if (code == AndroidKeyEvent.KEYCODE_BACK || code == AndroidKeyEvent.KEYCODE_ENTER) {
                        if (event.type == KeyEventType.KeyUp) if (code == AndroidKeyEvent.KEYCODE_ENTER) createGroup() else newGroupName.value = null
                        return@onPreviewKeyEvent true
                    }
                    return@onPreviewKeyEvent false
                }
                // The channel visibility menu takes the keys: Up and Down move its selection, OK shows or hides, Back closes it.
                channelMenu.value?.let { state ->
                    val count = state.channels.size
                    if (event.type == KeyEventType.KeyDown) when (code) {
                        AndroidKeyEvent.KEYCODE_DPAD_DOWN, AndroidKeyEvent.KEYCODE_DPAD_UP ->
                            channelMenu.value = ChannelVisibilityMenuState.copy(state, null, null, (state.selectedIndex + if (code == AndroidKeyEvent.KEYCODE_DPAD_DOWN) 1 else count - 1) % count, 6)
                        else -> if (isOk && event.nativeKeyEvent.repeatCount == 0) toggleChannel(state.selectedIndex)
                    } else if (code == AndroidKeyEvent.KEYCODE_BACK) channelMenu.value = null
                    return@onPreviewKeyEvent true
                }
                if (code == AndroidKeyEvent.KEYCODE_MENU) {
                    if (event.type == KeyEventType.KeyDown) menuKey.invoke()
                    return@onPreviewKeyEvent true
                }
                if (panel.value == PlayerState.GROUPS) {
                    return@onPreviewKeyEvent onGroupsViewKey(
                        event, isOk, panel, groupIndex, listedGroups, groupMenu.holding(), editMode, longPressHandled, pickedGroup, applyGroupRow, moveGroup,
                    ) { index ->
                        val tracker = screen.rowCache
                        tracker.start(android.os.SystemClock.uptimeMillis())
                        groupPress.value = scope.launch {
                            longPressGroupHandler(
                                tracker.thresholdMs, tracker, panel, noChannel, groupMenu.holding(), longPressHandled, editMode,
                                menuItems, listedGroups, groupIndex, pickedGroup.holding(), J.StateRef(groupMenu), hidden,
                            )
                        }
                        index
                    }.also { if (event.type == KeyEventType.KeyUp && isOk) { groupPress.value?.cancel(); screen.rowCache.onRelease(android.os.SystemClock.uptimeMillis()) } }
                }
                // Back closes the open menu here, on its release: left to the focus system, it would
                // take the focus out of the guide with it.
                if (code == AndroidKeyEvent.KEYCODE_BACK && (menu.value != null || weeklyPrompt.value != null || dvrSetup.value)) {
                    if (event.type == KeyEventType.KeyUp) { menu.value = null; weeklyPrompt.value = null; dvrSetup.value = false }
                    return@onPreviewKeyEvent true
                }
                // While the menu (or the DVR setup) is open its items take the keys, but for the release of the long OK that opened it.
                if ((menu.value != null || weeklyPrompt.value != null || dvrSetup.value) && !longPressHandled.value) return@onPreviewKeyEvent false
                if (isOk && event.type == KeyEventType.KeyUp) {
                    // A short OK acts on release; a long one has already acted while held.
                    if (!longPressHandled.value && focusedRow != null) {
                        scope.launch { statusMessage.value = playProgram(context, player, focusedRow.channel, program, statusMessage = statusMessage, streamListener = streamListener) }
                    }
                    longPressHandled.value = false
                    return@onPreviewKeyEvent true
                }
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (code) {
                    AndroidKeyEvent.KEYCODE_DPAD_RIGHT, AndroidKeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Left at a row's first programme opens the groups view on the group shown.
                        val forward = code == AndroidKeyEvent.KEYCODE_DPAD_RIGHT
                        val moved = moveAlongRow(navigation, focusedRow, forward)
                        if (!moved && !forward) {
                            groupIndex.value = listedGroups.indexOf(group).coerceAtLeast(0)
                            navigation.value = NavigationState.copy(nav, ScreenMode.FILTER_ROW, 0, 0, 0L, 14)
                            panel.value = PlayerState.GROUPS
                        } else if (!moved && focusedRow != null) {
                            // Right at a row's last programme grows the window (extendGuideWindow) over the rows on screen, then moves on.
                            listState.layoutInfo.visibleItemsInfo.mapNotNullTo(viewModel.visibleIds) { rows.getOrNull(it.index)?.channel?.let(viewModel::keyOf) }
                            scope.launch {
                                viewModel.extendGuideWindow(viewModel.currentAnchor, true)
                                rows = viewModel.channelList.value
                                // A row that had no programme in the window focuses its nearest one as it is.
                                if (focusedRow.programs.isNotEmpty()) moveAlongRow(navigation, rows.getOrNull(nav.selectedRowIndex), true)
                            }
                        }
                        true
                    }
                    AndroidKeyEvent.KEYCODE_DPAD_DOWN, AndroidKeyEvent.KEYCODE_DPAD_UP -> {
                        val step = if (code == AndroidKeyEvent.KEYCODE_DPAD_DOWN) 1 else -1
                        val target = (nav.selectedRowIndex + step).coerceIn(0, (rows.size - 1).coerceAtLeast(0))
                        navigation.value = NavigationState.copy(nav, null, 0, target, 0L, 11)
                        true
                    }
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> {
                        // The first repeat of a held OK is the long press.
                        if (event.nativeKeyEvent.repeatCount == 1 && focusedRow != null) {
                            longPressHandled.value = true
                            openProgramMenu(context, scope, rows, nav, menu, scheduler)
                        }
                        true
                    }
                    else -> false
                }
            }
            .focusRequester(focusRequester)
            .focusable(),
    ) {
        GuideHeader(groupTitle, focusedRow?.channel, focused?.program, statusMessage.value)
        menu.value?.let { state ->
            GuideMenu(state, menuFocus) { item ->
                scope.launch {
                    // The scheduler leaves Play channel and the favourite toggle to the menu itself.
                    when (item.action) {
                        ActionType.PLAY_CHANNEL -> state.program.let { program ->
                            menu.value = null
                            statusMessage.value = playProgram(context, player, state.channel, program, program == null || program.endMs > System.currentTimeMillis(), statusMessage, streamListener)
                        }
                        ActionType.TOGGLE_FAVORITE -> {
                            // With custom groups, the favourite item first opens a second level, as the search
                            // slot's menu does: the toggle, then one entry per group (its id as payload).
                            val groups = if (state.navigationPayload == null) withContext(Dispatchers.IO) { viewModel.groupsOf() } else emptyList()
                            val groupId = item.payload?.toLongOrNull()
                            if (groupId != null) {
                                menu.value = null
                                statusMessage.value = withContext(Dispatchers.IO) { viewModel.addToCustomGroup(groupId, state.channel) }
                            } else if (groups.isNotEmpty()) {
                                val entries = listOf(item) + groups.map { EpgProgramActionItem(ActionType.TOGGLE_FAVORITE, it.name, null, it.id.toString(), true, 0) }
                                menu.value = EpgProgramActionMenuState.`copy$default`(state, null, entries, 0, "add_to", 16)
                            } else {
                                menu.value = null
                                state.channel.isFavorite = !state.channel.isFavorite
                                viewModel.toggleFavorite(state.channel.id, state.channel.tvgId, state.channel.url, state.channel.isFavorite)
                            }
                        }
                        ActionType.OPEN_MULTI_SCREEN, ActionType.OPEN_SETTINGS, ActionType.SETUP_DVR, ActionType.MANUAL_RECORD, ActionType.MANUAL_REMINDER -> {
                            menu.value = null
                            runGuideRouteItem(context, item.action, state, scheduler, statusMessage, dvrSetup, scope, weeklyPrompt)
                        }
                        ActionType.THEME_COLOR -> { menu.value = null; themeChoice.value = true }
                        ActionType.CHANNEL_SHOW_HIDE -> {
                            menu.value = null
                            val channels = viewModel.groupChannels(group)
                            val at = channels.indexOfFirst { viewModel.keyOf(it) == viewModel.keyOf(state.channel) }.coerceAtLeast(0)
                            channelMenu.value = ChannelVisibilityMenuState(group, channels, viewModel.loadHiddenChannelKeys(), at)
                        }
                        else -> runGuideMenuItem(item, menu, scheduler, statusMessage, rows.map { row -> row.channel }, weeklyPrompt)
                    }
                }
            }
        }
        weeklyPrompt.value?.let { prompt ->
            WeeklyPromptLine(prompt, promptFocus) { accepted ->
                weeklyPrompt.value = null
                if (accepted) scope.launch { statusMessage.value = scheduleWeekly(scheduler, prompt) }
            }
        }
        if (dvrSetup.value) GuideDvrSetup(context) { dvrSetup.value = false }
        if (themeChoice.value) GuideThemeChoice(context) { themeChoice.value = false }
        channelMenu.value?.let { state ->
            val items = state.channels.map { val key = viewModel.keyOf(it as Channel); GroupVisibilityMenuItem(it.name.orEmpty(), key, key !in state.hiddenKeys) }
            app.ui.VisibilityMenu(GroupVisibilityMenuState(items, state.selectedIndex, "Channel Show / Hide", null, false, state.selectedIndex), Modifier.fillMaxWidth(), { row -> toggleChannel(row) }, null) {}
        }
        (groupMenu.value as GroupVisibilityMenuState?)?.let { state ->
            app.ui.VisibilityMenu(state, Modifier.fillMaxWidth(), { row -> applyGroupRow(row) }, { applyGroupRow(state.countWithBulkToggle()) }) { applyGroupRow(0) }
        }
        (newGroupName.value as String?)?.let { name ->
            Row(Modifier.fillMaxWidth().background(Color(0xFF1E2A36)).padding(horizontal = 24.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("New group", color = Color.White, fontSize = 16.sp)
                androidx.compose.foundation.text.BasicTextField(
                    name, { newGroupName.value = it }, Modifier.width(240.dp).background(Color(0xFF3A4A5A)).focusRequester(nameFocus),
                    textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontSize = 16.sp), singleLine = true,
                )
                GuideChoice("Create", null, Modifier.padding(horizontal = 8.dp)) { createGroup() }
            }
            LaunchedEffect(Unit) { nameFocus.requestFocus() }
        }
        Row(Modifier.fillMaxSize()) {
            SelectionPanel(SheetState.valueOf(panel.value.name), listedGroups, groupIndex.value as Int, emptyList<Any>(), 0, true,
                groupListState, groupListState, if (editMode.value) "Move group" else "Groups")
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                itemsIndexed(rows) { index, row ->
                    GuideRow(row, index == nav.selectedRowIndex, focused?.program, textScale)
                }
            }
        }
    }
}

/** A ViewState holder (declared untyped) as the guide uses it. */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.holding(): MutableState<T> = this as MutableState<T>

/** Moves the anchor time to the start of the next (or the previous) programme of the row; false at its end. */
private fun moveAlongRow(navigation: MutableState<NavigationState>, row: ChannelTimeline?, forward: Boolean): Boolean {
    val programs = row?.programs ?: return false
    val state = navigation.value
    val current = ProgramLookup.findNearest(state.anchorTimeMs, programs)
    if (current.index < 0) return false
    val target = programs.getOrNull(current.index + if (forward) 1 else -1) as TimedProgram? ?: return false
    navigation.value = NavigationState.copy(state, null, 0, 0, target.startMs, 7)
    return true
}

/**
 * OK on a programme: the one airing now (or a row without programmes) tunes the channel, an ended one
 * plays its catch-up URL where the channel keeps an archive. Returns the status line to show.
 */
internal suspend fun playProgram(context: Context, player: MutableState<ExoPlayer?>, channel: Channel, program: TimedProgram?, live: Boolean = false, statusMessage: MutableState<String?>, streamListener: MutableState<PlaybackEventListener?>): String? {
    val nowMs = System.currentTimeMillis()
    // live (the menu's Play channel on a programme not yet started) tunes the channel whatever the programme's time.
    val isLive = live || program == null || program.startMs <= nowMs && program.endMs > nowMs
    val url = when {
        isLive -> channel.url
        program!!.startMs > nowMs -> return "Starts at ${formatTime(program.startMs)}"
        CatchupUrls.isCatchupAvailable(channel, program.startMs, program.endMs, nowMs) -> catchupUrl(context, channel, program, nowMs)
        else -> return "No catch-up for this programme"
    }
    if (url.isNullOrBlank()) return "Channel unavailable"
    PlaybackSafety.flow.value.blockMessage?.let { player.value?.let(PlaybackSafety::releasePlayer); return it }
    val exoPlayer = player.value ?: PlayerFactory.getOrCreatePlayer(context).also { player.value = it }
    if (isLive) {
        // A live tune puts the channel first in recently watched and stores it as the one playing.
        val database = RecentLiveChannels.getDatabase(context)
        recentChannelsSaver(channel, null, null, channel.groupTitle, context, database.customLiveGroupDao(), database.mediaEventRelay())
    }
    // Nothing suspends from here to the return, so the stream's error comes after the status line this returns.
    followStream(exoPlayer, channel, statusMessage, streamListener)
    PlayerFactory.loadSource(exoPlayer, url)
    exoPlayer.prepare()
    exoPlayer.play()
    return if (!isLive) "Catch-up: ${program?.program?.title}" else "Playing ${channel.name.orEmpty()}"
}

/** The channel's listener (PlaybackEventListener) takes the place of the last tune's: a stream that fails shows "Unable to load <channel>". */
internal fun followStream(exoPlayer: ExoPlayer, channel: Channel, statusMessage: MutableState<String?>, streamListener: MutableState<PlaybackEventListener?>) {
    streamListener.value?.let(exoPlayer::removeListener)
    streamListener.value = PlaybackEventListener(exoPlayer, channel, J.MutableStateRef(statusMessage)).also(exoPlayer::addListener)
}

/**
 * The catch-up URL of an ended programme. With the provider's time zone (read from its player_api)
 * the entries are built in that zone; without it the first URL built for both the device's zone and
 * UTC is taken.
 */
internal suspend fun catchupUrl(context: Context, channel: Channel, program: TimedProgram, nowMs: Long): String? {
    val zone = TimeZoneResolver.resolve(channel, context)
        ?: return CatchupUrls.INSTANCE.firstCatchupUrl(channel, program, nowMs)
    val entries = CatchupUrls.INSTANCE.collectEntries(channel, program.startMs, program.endMs, nowMs, program.program.catchupId, zone)
    return (entries.firstOrNull() as CatchupEntry?)?.url
}

/**
 * Runs the chosen item of the open menu for its programme through runMenuAction, whose result shows
 * as the header's status; the menu closes when the action resets the menu's action state.
 */
internal suspend fun runGuideMenuItem(item: EpgProgramActionItem, menu: MutableState<EpgProgramActionMenuState?>, scheduler: DvrScheduler, statusMessage: MutableState<String?>, channels: List<Channel>, weeklyPrompt: MutableState<WeeklyAutoRecordPrompt?>) {
    val state = menu.value ?: return
    val flags = mutableStateOf(false)
    val activeAction = mutableStateOf<EpgProgramActionItem?>(item)
    runMenuAction(item, state.program ?: return, System.currentTimeMillis(), scheduler, state, statusMessage, channels, flags, flags, flags, flags, activeAction, mutableLongStateOf(System.currentTimeMillis()), weeklyPrompt, mutableStateOf(AnalyticsContext.FAST_INDEXED))
    if (activeAction.value == null) menu.value = null
}

/**
 * A key in the groups view. With the visibility menu open, Up and Down move its selection, OK
 * applies the selected row and Back closes it. Otherwise Up and Down move the focus along the
 * listed groups (in group edit mode they move the focused group with it, through moveGroup); a
 * short OK picks the focused group (in edit mode it ends the mode), a held one runs startPress;
 * Right and Back close the view.
 */
internal fun onGroupsViewKey(
    event: KeyEvent,
    isOk: Boolean,
    panel: MutableState<PlayerState>,
    groupIndex: MutableState<Any?>,
    listed: List<String>,
    groupMenu: MutableState<Any?>,
    editMode: MutableState<Boolean>,
    longPressHandled: MutableState<Boolean>,
    pickedGroup: MutableState<String?>,
    applyGroupRow: (Int) -> Any?,
    moveGroup: (Int, Int) -> Unit,
    startPress: (Int) -> Any?,
): Boolean {
    val code = event.key.nativeKeyCode
    val down = event.type == KeyEventType.KeyDown
    val menu = groupMenu.value as GroupVisibilityMenuState?
    val index = (groupIndex.value as Int).coerceIn(0, (listed.size - 1).coerceAtLeast(0))
    if (code == AndroidKeyEvent.KEYCODE_BACK) {
        // Back acts on its release; both halves stay here, so the route is not left.
        if (!down) {
            when {
                menu != null -> groupMenu.value = null
                editMode.value -> editMode.value = false
                else -> panel.value = PlayerState.CLOSED
            }
        }
        return true
    }
    if (!down) {
        if (isOk && menu == null && !longPressHandled.value) {
            if (editMode.value) editMode.value = false else {
                pickedGroup.value = listed.getOrNull(index)
                panel.value = PlayerState.CLOSED
            }
        }
        if (isOk) longPressHandled.value = false
        return true
    }
    val count = menu?.countWithFooter() ?: 0
    when (code) {
        AndroidKeyEvent.KEYCODE_DPAD_DOWN, AndroidKeyEvent.KEYCODE_DPAD_UP -> {
            val step = if (code == AndroidKeyEvent.KEYCODE_DPAD_DOWN) 1 else -1
            if (menu != null) {
                groupMenu.value = if (step == 1) menu.selectNext() else menu.withSelectedIndex((menu.selectedIndex + count - 1) % count)
            } else {
                val target = (index + step).coerceIn(0, (listed.size - 1).coerceAtLeast(0))
                if (editMode.value && target != index) moveGroup(index, target)
                groupIndex.value = target
            }
        }
        AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> if (event.nativeKeyEvent.repeatCount == 0) {
            if (menu != null) applyGroupRow(menu.selectedIndex) else startPress(index)
        }
        AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> if (menu == null) panel.value = PlayerState.CLOSED
    }
    return true
}

/**
 * Opens the action menu of the programme at the guide's focus (the navigation's row among rows
 * and its anchor time), or of the row's channel when it has none, in menu; the guide's scheduler,
 * or one over the app's database.
 */
@JvmOverloads
fun openProgramMenu(context: Context, scope: CoroutineScope, rows: List<*>, navigation: NavigationState, menu: MutableState<*>, scheduler: DvrScheduler? = null) {
    val row = rows.getOrNull(navigation.selectedRowIndex) as ChannelTimeline? ?: return
    val program = ProgramLookup.findNearest(navigation.anchorTimeMs, row.programs).program
    scope.launch {
        val state = withContext(Dispatchers.IO) { ProgramStatusLoader(program?.program, scheduler ?: EpgScreenState(context).repository, row).run() }
        @Suppress("UNCHECKED_CAST")
        (menu as MutableState<Any?>).value = state
    }
}

/**
 * The menu's items that leave the guide: Open multi screen (navigateOrPaywall with MULTISCREEN),
 * Settings (epg/__settings__), Setup DVR (the DVR setup, locked as the settings' Recording item
 * is), Record set time (a manual recording of the programme's slot, RecordingStatusLoader, whose weekly
 * offer shows as the guide's weekly prompt) and Manual reminder (a popup reminder at the programme's start,
 * ProgramInfoLoader).
 */
internal suspend fun runGuideRouteItem(context: Context, action: ActionType, state: EpgProgramActionMenuState, scheduler: DvrScheduler, statusMessage: MutableState<String?>, dvrSetup: MutableState<Boolean>, scope: CoroutineScope, weeklyPrompt: MutableState<WeeklyAutoRecordPrompt?>) {
    var host: Context? = context
    while (host is android.content.ContextWrapper && host !is dev.sluice.sluicebox.MainActivity) host = host.baseContext
    val activity = host as? dev.sluice.sluicebox.MainActivity
    val navigator = activity?.navigator
    when (action) {
        ActionType.OPEN_MULTI_SCREEN -> if (navigator != null) {
            app.util.navigateOrPaywall(activity.billingViewModel, navigator, app.billing.ContentType.MULTISCREEN, "multi_assign?mode=multi", context.getString(2131689947))
        }
        ActionType.OPEN_SETTINGS -> navigator?.navigate("epg/__settings__")
        ActionType.SETUP_DVR -> if (activity?.billingViewModel?.isFeatureAllowed(app.billing.ContentType.DVR) == true) {
            dvrSetup.value = true
        } else {
            android.widget.Toast.makeText(context, context.getString(2131689968), android.widget.Toast.LENGTH_SHORT).show()
        }
        ActionType.MANUAL_REMINDER -> state.program?.let {
            ProgramInfoLoader(scheduler, app.sync.PlaybackRequest(state.channel, it.startMs), "popup", statusMessage, mutableStateOf(null)).load(scope)
        }
        else -> {
            val program = state.program ?: return
            val request = ManualRecordState(state.channel, program.program.title, program.startMs, program.endMs, 0, "", true, null)
            RecordingStatusLoader(scheduler, request, statusMessage, mutableStateOf(null), mutableStateOf(null), mutableLongStateOf(0L), weeklyPrompt).load(scope)
        }
    }
}

/**
 * The DVR setup (DvrSettingsScreen): Enable recording stores internal storage and marks the setup
 * complete (DvrAndEpgUtils.useInternalStorage); Data saver and the profile choice store the
 * recording profile. Keep all recordings has no stored setting in any file, so it stays off.
 */
@Composable
private fun GuideDvrSetup(context: Context, onClose: () -> Unit) {
    val version = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    val complete = remember(version.intValue) { context.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_setup_complete", false) }
    val profile = remember(version.intValue) { app.dvr.DvrAndEpgUtils.getRecordingProfile(context) }
    val saver = app.dvr.BitrateProfile.DATA_SAVER
    fun store(next: app.dvr.BitrateProfile) {
        app.dvr.DvrAndEpgUtils.setRecordingProfile(context, next)
        version.intValue++
    }
    // The profile choice stores through the settings' DvrPreferenceCallback on the hosting activity.
    var host: Context? = context
    while (host is android.content.ContextWrapper && host !is activity.HostActivity) host = host.baseContext
    val onProfile: Function1<*, *> = (host as? activity.HostActivity)?.let { app.settings.DvrPreferenceCallback(it, version, 0) }
        ?: { next: Any? -> store(next as app.dvr.BitrateProfile) }
    val setup = app.settings.DvrSettingsScreen(
        { onClose() }, androidx.compose.ui.platform.LocalFocusManager.current, remember { FocusRequester() }, (app.theme.ThemeHost.cachedContent.current as app.theme.ThemeDefinition).palette,
        profile.name, complete, { app.dvr.DvrAndEpgUtils.useInternalStorage(context); version.intValue++ },
        profile == saver, { store(if (profile == saver) app.dvr.BitrateProfile.ORIGINAL else saver) },
        false, {}, profile, onProfile,
    )
    @Suppress("UNCHECKED_CAST")
    (setup as Any as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * Theme color: the settings' theme choice (showThemePicker; a locked user sees the free themes), whose
 * pick the guide's theme switch (ChannelClickHandler) stores: as the lite theme while locked, else as the EPG's.
 */
@Composable
private fun GuideThemeChoice(context: Context, onClose: () -> Unit) {
    var host: Context? = context
    while (host is android.content.ContextWrapper && host !is androidx.activity.ComponentActivity) host = host.baseContext
    val activity = host as androidx.activity.ComponentActivity
    val settings = androidx.lifecycle.ViewModelProvider(activity)[app.sync.EpgSettingsViewModel::class.java]
    val entitlement by androidx.lifecycle.ViewModelProvider(activity)[app.sync.BillingViewModel::class.java].entitlement.collectAsState()
    val locked = !entitlement.isPremium()
    val current by settings.currentTheme.collectAsState()
    app.settings.showThemePicker(if (locked) settings.freeThemes else settings.allThemes, current.id, { ChannelClickHandler(locked, settings, 0).invoke(it) }, onClose)
}

/**
 * Yes on the weekly prompt: the offer's recording joins a weekly series (DvrScheduler.scheduleWeeklyRecording,
 * as the weekly jobs call it, with the offer's slot times). Returns the status line.
 */
internal suspend fun scheduleWeekly(scheduler: DvrScheduler, prompt: WeeklyAutoRecordPrompt): String? {
    val offer = prompt.offer as? WeeklyAutoRecordOffer ?: return null
    return withContext(Dispatchers.IO) { scheduler.scheduleWeeklyRecording(offer.recordingId, offer.startMs, offer.endMs, System.currentTimeMillis()) }.statusMessage
}

private fun formatTime(timeMs: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeMs))

@Composable
private fun GuideHeader(groupTitle: String, channel: Channel?, program: TimedProgram?, statusMessage: String?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
        Text(groupTitle.ifBlank { "Guide" }, color = Color(0xFF9AA4AE), fontSize = 14.sp)
        if (program != null) {
            Text(program.program.title, color = Color.White, fontSize = 22.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                "${channel?.name.orEmpty()}  ${formatTime(program.startMs)} - ${formatTime(program.endMs)}",
                color = Color(0xFFCAD2DA),
                fontSize = 14.sp,
            )
            if (program.program.description.isNotBlank()) {
                Text(program.program.description, color = Color(0xFFCAD2DA), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        } else if (channel != null) {
            Text(channel.name.orEmpty(), color = Color.White, fontSize = 22.sp)
        }
        if (statusMessage != null) {
            Text(statusMessage, color = Color(0xFFFFC857), fontSize = 14.sp)
        }
    }
}

/** The programme's action menu: one line per item; a disabled item shows why and takes no focus. */
@Composable
private fun GuideMenu(menu: EpgProgramActionMenuState, focusRequester: FocusRequester, onChoose: (EpgProgramActionItem) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(Color(0xFF1E2A36)).padding(horizontal = 24.dp, vertical = 8.dp)) {
        menu.items.forEachIndexed { index, entry ->
            val item = entry as EpgProgramActionItem
            GuideChoice(
                if (item.subtitle == null) item.title else "${item.title} (${item.subtitle})",
                focusRequester.takeIf { index == menu.selectedIndex },
                Modifier.padding(vertical = 4.dp),
                item.enabled,
            ) { onChoose(item) }
        }
    }
}

/** The weekly auto-record offer: one line with the programme and a Yes and a No. */
@Composable
private fun WeeklyPromptLine(prompt: WeeklyAutoRecordPrompt, focusRequester: FocusRequester, onAnswer: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF1E2A36)).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Record ${prompt.programTitle} every week?", color = Color.White, fontSize = 16.sp)
        for ((label, accepted) in listOf("Yes" to true, "No" to false)) {
            GuideChoice(label, focusRequester.takeIf { accepted }, Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) { onAnswer(accepted) }
        }
    }
}

/** A choice of the menu or the weekly offer: highlighted while focused; greyed and unfocusable when disabled. */
@Composable
private fun GuideChoice(text: String, focusRequester: FocusRequester?, padding: Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    var hasFocus by remember { mutableStateOf(false) }
    Text(
        text,
        color = if (enabled) Color.White else Color(0xFF7D8790),
        fontSize = 16.sp,
        modifier = Modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { hasFocus = it.isFocused }
            .background(if (hasFocus) Color(0xFF3A4A5A) else Color.Transparent)
            .clickable(enabled = enabled, onClick = onClick)
            .then(padding),
    )
}

@Composable
private fun GuideRow(row: ChannelTimeline, selected: Boolean, focusedProgram: TimedProgram?, textScale: Float) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(if (selected) Color(0xFF1E2A36) else Color.Transparent)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            row.channel.name.orEmpty(),
            color = Color.White,
            fontSize = 15.sp * textScale,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.width(180.dp),
        )
        if (row.programs.isEmpty()) {
            Text("No programme information", color = Color(0xFF7D8790), fontSize = 14.sp * textScale)
        }
        for (item in row.programs) {
            val program = item as TimedProgram
            val isFocused = selected && program == focusedProgram
            Box(
                modifier = Modifier
                    .width(((program.endMs - program.startMs) / 60_000L).coerceIn(10L, 240L).toInt().times(3).dp)
                    .background(Color(0xFF24303C))
                    .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent)
                    .padding(6.dp),
            ) {
                Text(program.program.title, color = Color.White, fontSize = 13.sp * textScale, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
