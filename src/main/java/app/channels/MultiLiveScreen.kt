@file:JvmName("MultiLiveScreenKt")

package app.channels

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import app.live.DvrStatus
import app.player.PlaybackSafety
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import playerview.PlayerViewCallback
import selection.FocusIndexCallback
import support.ChannelGridHelpers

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

    BoxWithConstraints(Modifier.fillMaxSize()) {
        slots.forEachIndexed { index, item ->
            val slot = item as MultiWindowSlot
            val channel = slot.channel ?: return@forEachIndexed
            val rect = ChannelGridHelpers.rectForSlot(presetState, rectsState, slot.slotId) ?: return@forEachIndexed
            val player = players[slot.slotId] as ExoPlayer?
            val focused = focusedIndex.intValue == index
            val shape = RoundedCornerShape(10.dp)
            Box(
                Modifier.offset(maxWidth * rect.x, maxHeight * rect.y)
                    .size(maxWidth * rect.width, maxHeight * rect.height)
                    .background(Color(palette.surface.toULong()).copy(alpha = 0.92f), shape)
                    .border(
                        if (focused) 2.dp else 1.dp,
                        if (focused) Color(palette.accent.toULong()) else Color(palette.outline.toULong()).copy(alpha = 0.25f),
                        shape,
                    ),
            ) {
                if (player != null) {
                    AndroidView(
                        factory = { PlayerViewCallback(player, 11).invoke(it) as View },
                        modifier = Modifier.fillMaxSize(),
                        update = { PlayerViewCallback(player, 12).invoke(it as PlayerView) },
                    )
                }
                @Suppress("UNCHECKED_CAST")
                Box(
                    Modifier.fillMaxSize()
                        .focusRequester(focusRequesters[index])
                        .onFocusChanged(FocusIndexCallback(index, 2, focusedIndex) as (FocusState) -> Unit)
                        .focusable()
                        .onKeyEvent {
                            // The grid's keys take no wizard or drag state here.
                            it.type == KeyEventType.KeyDown && ChannelGridHelpers.handleGridKey(
                                onExit, null, null, null, slots, rectStore, presetState, rectsState,
                                focusRequesters, focusedIndex, players, index, ChannelGridHelpers.keyCode(it.nativeKeyEvent),
                            )
                        },
                )
                Text(
                    channel.name?.takeUnless { it.isBlank() } ?: "Channel",
                    Modifier.align(Alignment.TopStart)
                        .background(Color(palette.surface.toULong()).copy(alpha = 0.72f), RoundedCornerShape(bottomEnd = 8.dp))
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    color = Color(palette.onSurface.toULong()),
                    fontSize = 11.sp,
                    maxLines = 1,
                )
            }
        }
    }
    // The first window that holds a channel takes the focus.
    LaunchedEffect(focusRequesters) {
        val first = slots.indexOfFirst { (it as MultiWindowSlot).channel != null }
        if (first >= 0) focusRequesters[first].requestFocus()
    }
}
