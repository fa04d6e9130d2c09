@file:JvmName("MultiLiveScreenKt")

package app.channels

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavHostController
import app.live.DvrStatus
import app.player.PlaybackSafety
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import kotlinx.coroutines.delay

/**
 * The live multi-screen (route multi_live): a window for each slot of the session that holds a
 * channel, placed by the preset's window rects and playing that channel in its own player. The
 * D-pad moves between the windows (only the focused one is heard); Back leaves for the setup
 * (multi_assign) the windows were started from.
 */
@Composable
fun MultiLiveScreen(navigator: NavHostController) {
    val context = LocalContext.current
    val sessionState = MultiSessionStore.stateHolder.collectAsState()
    val session = sessionState.value as MultiSessionState
    val slots = session.slots
    val safety = PlaybackSafety.stateFlow().collectAsState()
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val rectStore = remember { WindowRectStore(context) }
    val players = remember { mutableStateMapOf<Any?, Any?>() }
    val loadedUrls = remember { mutableStateMapOf<Any?, Any?>() }
    val loadJob = remember { J.q_2.Q(null) }
    val presetState = remember { J.q_2.Q(session.preset) }
    val rectsState = remember { J.q_2.Q(DvrStatus.fromPreset(session.preset)) }
    val hasLoadedRects = remember { J.q_2.Q(false) }
    val error = remember { J.q_2.Q(null) }
    val focusedIndex = remember { J.q_2.N(0) }
    val focusRequesters = remember(slots.size) { List(slots.size) { FocusRequester() } }
    val onExit = { navigator.popBackStack(); Unit }

    J.q_2.f(PlayerStateUpdate(rectStore, sessionState, presetState, rectsState, hasLoadedRects, null), currentComposer, session.preset)
    // One player per slot that holds a channel; the load runs as the job the disposal cancels.
    LaunchedEffect(slots, safety.value) {
        loadJob.value = N4.C_2.t(this, null, 0, ChannelSyncAction(slots, players, safety, loadedUrls, context, error, focusedIndex, null), 3)
    }
    J.q_2.f(PlayerCleanupAction(slots, players, focusedIndex, null), currentComposer, focusedIndex.intValue)
    DisposableEffect(Unit) { PlayerReleaseCallback(rectStore, players, loadedUrls, loadJob, presetState, rectsState, this) }

    // The windows: ChannelGridContent draws a framed cell for each slot that holds a channel and a
    // rect, with its player, its focus target and keys (KeyEventHandler: the grid's keys take no
    // wizard or drag state here) and its title.
    val grid = ChannelGridContent(
        slots, players, palette, presetState, rectsState, focusedIndex, focusRequesters, onExit, null, null, null, rectStore,
    )
    // The screen's keys come first (MultiWindowKeyHandler): a held OK on a window
    // opens the replacement picker over the source's channels, whose keys put one in its slot.
    val scope = rememberCoroutineScope()
    val channels = (context as? dev.sluice.sluicebox.MainActivity)?.channelViewModel?.channelsFlow?.value.orEmpty()
    val keys = remember(slots) {
        MultiWindowKeyHandler(scope, slots, onExit, J.q_2.Q(false), channels, slots, J.q_2.Q(null), J.q_2.Q(null), J.q_2.N(0), J.q_2.N(0), J.q_2.Q(null),
            J.q_2.Q(null), J.q_2.Q(ChannelListMode.NONE), focusedIndex, J.q_2.Q(false), J.q_2.Q(false), J.q_2.N(0), rectStore, presetState, rectsState, focusRequesters, players)
    }
    BoxWithConstraints(Modifier.fillMaxSize().onPreviewKeyEvent { keys.invoke(it.nativeKeyEvent) as Boolean }) {
        val scope = androidx.compose.foundation.layout.c_2(K0.a_2.a(constraints as Any), LocalDensity.current)
        @Suppress("UNCHECKED_CAST")
        (grid as (Any, Composer, Int) -> Any?).invoke(scope, currentComposer, 0)
    }
    // The first window that holds a channel takes the focus.
    LaunchedEffect(focusRequesters) {
        val first = slots.indexOfFirst { (it as MultiWindowSlot).channel != null }
        // The windows' focus targets are attached when the box lays them out, after this starts.
        if (first >= 0) while (runCatching { focusRequesters[first].requestFocus() }.isFailure) delay(16L)
    }
}
