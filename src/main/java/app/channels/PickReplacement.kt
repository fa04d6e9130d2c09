/*
 * After a 500 ms pause, and only when no action is pending and picking is off, asks DvrStatus for
 * a replacement index using config's value. If it finds one, stores it, enables picking in channel
 * mode, zeroes config2 and shows a prompt.
 */
package app.channels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import coroutines.CoroutineLauncher
import app.live.Channel
import app.live.DvrStatus

suspend fun pickReplacement(
    channelState: MutableState<ActionType>,
    enabledState: MutableState<Boolean>,
    channels: List<Channel>,
    config: MutableIntState,
    numberState: MutableState<Int?>,
    typeState: MutableState<ReplacementType>,
    config2: MutableIntState,
    messageState: MutableState<String?>,
    doneState: MutableState<Boolean>
) {
    CoroutineLauncher.delay(500)
    if (channelState.value != ActionType.NONE) return
    if (enabledState.value) return
    if (channels.isNotEmpty() && channelState.value == ActionType.NONE) {
        val replacement = DvrStatus.findReplacementIndex(config.intValue, channels)
        if (replacement != null) {
            numberState.value = replacement.index
            enabledState.value = true
            typeState.value = ReplacementType.CHANNELS
            config2.intValue = 0
            messageState.value = "Pick replacement channel"
        }
    }
    // Set whenever neither early return fired, even if the list was empty or no replacement was
    // found.
    doneState.value = true
}
