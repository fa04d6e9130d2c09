/*
 * Draws the multi-screen setup wizard and connects its state to a key handler. The session is read
 * from MultiSessionStore and kept current by a collecting effect, while the step and the cursor
 * indexes live in remembered holders that SlotKeyHandler updates. Each recomposition derives the
 * groups, the channels of the chosen group and the count of filled slots, then builds a new
 * handler from them. Only the current step's rows are drawn, and focus is requested once so that
 * key events reach the handler.
 */
@file:JvmName("MultiScreenSetupKt")

package app.ui2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.channels.MultiSessionState
import app.channels.MultiSessionStore
import app.channels.ModeSwitchContinuation
import app.channels.MultiWindowSlot
import app.channels.PlayerMode
import app.channels.Preset
import app.channels.SlotKeyHandler
import app.channels.WizardStep
import app.live.Channel
import app.sync.ChannelViewModel

/**
 * The multi-screen setup wizard (route multi_assign): the layout preset, the slot, the group and
 * the channel for each slot, then the start. The keys are SlotKeyHandler's; [onStart] opens the
 * windows once at least two slots hold a channel, [onBack] leaves the wizard.
 */
@Composable
fun MultiScreenSetupContent(viewModel: ChannelViewModel, mode: PlayerMode, onStart: () -> Unit, onBack: () -> Unit) {
    // The state starts from the store's current session so the first frame already has data before
    // the collecting effect runs.
    val sessionState = remember { J.q_2.Q(MultiSessionStore.stateHolder.value) }
    // The collection lasts as long as the composable stays in composition and copies each new
    // session into sessionState, which redraws the screen.
    LaunchedEffect(Unit) { MultiSessionStore.stateHolder.collect { sessionState.value = it } }
    // This is a cast, not a check: any other value in the holder throws ClassCastException.
    val session = sessionState.value as MultiSessionState
    val allChannels by viewModel.channelsFlow.collectAsState()
    val step = remember { J.q_2.Q(WizardStep.PRESET) }
    val presetIndex = remember { J.q_2.N(0) }
    val message = remember { J.q_2.Q(null) }
    val slotIndex = remember { J.q_2.N(0) }
    val groupIndex = remember { J.q_2.N(0) }
    val channelIndex = remember { J.q_2.N(0) }
    // The session in the mode the route names (ModeSwitchContinuation): back from the windows, a multi session keeps its channels.
    LaunchedEffect(mode) { ModeSwitchContinuation(mode, sessionState, presetIndex, step, slotIndex, null).invoke(this, null) }
    // Group titles are kept in first-seen order, and channels with a null groupTitle form no
    // group. For example, News, Sports, News, null gives [News, Sports].
    val groups = allChannels.mapNotNull { it.groupTitle }.distinct()
    // getOrNull returns null when groupIndex is past the end, for example when there are no
    // groups; the filter below then keeps only channels with a null groupTitle.
    val group = groups.getOrNull(groupIndex.intValue)
    val channels = allChannels.filter { it.groupTitle == group }
    // A session with no preset is drawn and handled as Preset.TWO.
    val preset = session.preset ?: Preset.TWO
    // Two or more filled slots enable starting, both in the handler and in the START step's text.
    val assigned = session.slots.count { (it as MultiWindowSlot).channel != null }
    // The handler is rebuilt on every recomposition, so its key handling always uses the current
    // groups, channels and start condition.
    val handler = SlotKeyHandler(
        onBack, preset.screenCount, groups, channels, assigned >= 2, onStart,
        step, presetIndex, sessionState, message, slotIndex, groupIndex, channelIndex,
    )
    val focusRequester = remember { FocusRequester() }
    // The column is made focusable and sends every key event to the handler; the handler's Boolean
    // result tells Compose whether the key was used.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp)
            .focusRequester(focusRequester)
            .onKeyEvent { handler.invoke(it) as Boolean }
            .focusable(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Multi-screen setup", style = MaterialTheme.typography.headlineSmall)
        (message.value as String?)?.let { Text(it) }
        when (step.value as WizardStep) {
            // "> " marks the cursor row, and bold marks the preset the session actually holds.
            WizardStep.PRESET -> Preset.values().forEachIndexed { index, entry ->
                Choice("${entry.screenCount} screens", index == presetIndex.intValue, entry == preset)
            }
            // There is one row per screen of the preset; a slot the session lacks is shown as
            // "empty".
            WizardStep.SLOTS -> for (index in 0 until preset.screenCount) {
                Choice(slotLabel(index, session.slots.getOrNull(index) as MultiWindowSlot?), index == slotIndex.intValue, false)
            }
            WizardStep.GROUPS -> groups.forEachIndexed { index, title ->
                Choice(title, index == groupIndex.intValue, false)
            }
            WizardStep.CHANNELS -> {
                // A header names the slot that is being filled, above its channel list.
                Text(slotLabel(slotIndex.intValue, session.slots.getOrNull(slotIndex.intValue) as MultiWindowSlot?))
                channels.forEachIndexed { index, channel: Channel ->
                    Choice(channel.name ?: "Channel", index == channelIndex.intValue, false)
                }
            }
            WizardStep.START -> Text(if (assigned >= 2) "Press OK to start" else "Assign at least 2 channels")
        }
    }
    // Focus is requested after the first composition, once the requester is attached, so keys
    // reach the handler without any earlier focus move.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/** The wizard's recompose entry under the name the lambdas call it by. */
@Composable
fun PlayerModeScreen(viewModel: ChannelViewModel, mode: PlayerMode, onStart: () -> Unit, onBack: () -> Unit) {
    MultiScreenSetupContent(viewModel, mode, onStart, onBack)
}

/**
 * Slots are numbered from 1 for display: index 0 with no channel gives "Slot 1: empty".
 */
private fun slotLabel(index: Int, slot: MultiWindowSlot?): String =
    "Slot ${index + 1}: " + (slot?.channel?.name ?: "empty")

@Composable
private fun Choice(label: String, focused: Boolean, chosen: Boolean) {
    // The two-space prefix on rows without the cursor keeps labels lined up under the "> " marker.
    Text(
        (if (focused) "> " else "  ") + label,
        fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
    )
}
