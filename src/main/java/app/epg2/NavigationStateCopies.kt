package app.epg2

import epg.navigation.NavigationState
import epg.navigation.ScreenMode

// NavigationState is a Java value class; these hand the guide's named copies on to its
// constructor. The time the focus was set is held as anchorTimeMs.

internal fun NavigationState.copy(
    focusZone: ScreenMode = this.focusZone,
    selectedGroupIndex: Int = this.selectedGroupIndex,
    selectedRowIndex: Int = this.selectedRowIndex,
    updatedAtMs: Long = this.anchorTimeMs,
): NavigationState = NavigationState(focusZone, selectedGroupIndex, selectedRowIndex, updatedAtMs)

internal fun NavigationState.copy(
    screenMode: ScreenMode,
    focusedChannelIndex: Int,
    focusedTimeMs: Long,
): NavigationState = NavigationState(screenMode, selectedGroupIndex, focusedChannelIndex, focusedTimeMs)

/** The state stamped with the time of an idle reset, held as anchorTimeMs. */
internal fun NavigationState.copy(lastResetAtMs: Long): NavigationState =
    NavigationState(focusZone, selectedGroupIndex, selectedRowIndex, lastResetAtMs)
