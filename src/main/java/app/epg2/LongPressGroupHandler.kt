/*
 * After the given delay, checks whether the press is still held. If so, it opens group edit mode,
 * but only while the player shows the groups list with no channel selected and no group menu open.
 */
package app.epg2

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.epg3.ConnectionType
import app.epg3.GroupVisibilityMenuState
import app.epg3.LongPressTracker
import app.live.Channel
import J.N0_2
import kotlinx.coroutines.delay

internal suspend fun longPressGroupHandler(
    delayMillis: Long,
    tracker: LongPressTracker,
    playerState: MutableState<PlayerState>,
    selectedChannel: MutableState<Channel?>,
    groupMenuState: MutableState<GroupVisibilityMenuState?>,
    e: MutableState<Boolean>,
    f: MutableState<Boolean>,
    g: List<Any?>,
    h: List<Any?>,
    i: MutableState<Any?>,
    j: MutableState<Any?>,
    k: N0_2<*>,
    l: Set<Any?>,
) {
    delay(delayMillis)
    // The hold is judged after the delay using the monotonic uptime clock. Any result other than
    // LONG_PRESS leaves every state untouched.
    if (tracker.checkHold(SystemClock.uptimeMillis()) == ConnectionType.LONG_PRESS) {
        val scaleDp = Defaults.scale
        // All three conditions must hold. e and f are set before applyGroupSelection, which also
        // receives groupMenuState.
        if (playerState.value == PlayerState.GROUPS && selectedChannel.value == null && groupMenuState.value == null) {
            e.value = true
            Defaults.setGroupEditMode(f, true)
            Defaults.applyGroupSelection(g, h, i, j, k, l, groupMenuState)
        }
    }
}
