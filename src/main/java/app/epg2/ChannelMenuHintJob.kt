/*
 * After half a second, marks the hint as shown and chooses its text from Defaults.countChannels:
 * organizer actions when the count is positive, otherwise a pointer to the EPG action menu.
 */
package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun channelMenuHintJob(
    a: MutableState<Any?>,
    b: MutableState<Boolean>,
    c: MutableIntState,
    d: MutableState<Any?>,
    e: MutableIntState,
    f: MutableIntState,
    g: MutableState<Boolean>,
    hintText: MutableState<String>,
    hintShown: MutableState<Boolean>,
) {
    delay(500L)
    hintShown.value = true
    val scaleDp = Defaults.scale
    // With a positive count, f is reset to 0 and g is set true. With zero or less, g is set false
    // and f keeps its value.
    if (Defaults.countChannels(a, b, c, d, e) > 0) {
        f.intValue = 0
        Defaults.setFlag(g, true)
        hintText.value = "Organizer actions"
    } else {
        Defaults.setFlag(g, false)
        hintText.value = "Use Channel Show / Hide from the EPG action menu"
    }
}
