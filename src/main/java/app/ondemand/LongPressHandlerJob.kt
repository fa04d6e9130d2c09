package app.ondemand

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.channels2.MatchComposables
import app.epg2.SheetState
import app.epg3.ConnectionType
import app.epg3.GroupVisibilityMenuState
import app.epg3.LongPressTracker
import kotlinx.coroutines.delay

/**
 * Waits until 500 ms have passed since the first key-down, then checks whether the key
 * is still held. If so, opens the Groups sheet.
 *
 * Guard conditions checked after the delay:
 * - [longPressTracker] must classify the hold as [ConnectionType.LONG_PRESS].
 * - [sheetState] must still be [SheetState.GROUPS].
 * - [visibilityState] must be null (no group menu is already open).
 */
internal suspend fun LongPressHandlerJob(
    now: Long,
    firstDownAt: Long,
    longPressTracker: LongPressTracker,
    sheetState: MutableState<SheetState>,
    visibilityState: MutableState<GroupVisibilityMenuState?>,
    menuVisibleState: MutableState<Boolean>,
    menuActiveState: MutableState<Boolean>,
    pendingCallback: List<VodCustomGroup>,
    collectionState: Boolean,
    favoritesState: List<*>,
    focusedRowIndex: J.Z_2,
    organizerState: MutableState<*>,
) {
    // This is the time still to wait for a 500 ms hold. For example, first down at 1000 and now at
    // 1200 give 300 ms. Past 500 ms, it is 0.
    val remaining = (500L - (now - firstDownAt)).coerceAtLeast(0L)
    delay(remaining)
    // Take a fresh time after the delay, so the hold is judged at the current moment rather than
    // at now.
    val checkTime = SystemClock.uptimeMillis()
    if (longPressTracker.checkHold(checkTime) != ConnectionType.LONG_PRESS) return
    // Rechecked after the delay because the sheet or menu may have changed while waiting.
    if (sheetState.value != SheetState.GROUPS || visibilityState.value != null) return
    menuVisibleState.value = true
    menuActiveState.value = true
    MatchComposables.buildOrganizerState(
        pendingCallback,
        collectionState,
        favoritesState,
        focusedRowIndex,
        organizerState,
        visibilityState,
    )
}

/** The coroutine block the Groups sheet's key handler launches: it runs LongPressHandlerJob. */
internal class LongPressHandlerJob(
    private val now: Long,
    private val firstDownAt: Long,
    private val longPressTracker: LongPressTracker,
    private val sheetState: MutableState<SheetState>,
    private val visibilityState: MutableState<GroupVisibilityMenuState?>,
    private val menuVisibleState: MutableState<Boolean>,
    private val menuActiveState: MutableState<Boolean>,
    private val pendingCallback: List<VodCustomGroup>,
    private val collectionState: Boolean,
    private val favoritesState: List<*>,
    private val focusedRowIndex: J.Z_2,
    private val organizerState: MutableState<*>,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = LongPressHandlerJob(
        now, firstDownAt, longPressTracker, sheetState, visibilityState, menuVisibleState, menuActiveState,
        pendingCallback, collectionState, favoritesState, focusedRowIndex, organizerState,
    )
}
